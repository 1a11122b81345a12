package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.StopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class FavoriteStopsCollector(
    private val viewModel: StopViewModel
) {

    /**
     * Returns Nothing: collection never completes, so this suspends until the scope is cancelled.
     */
    suspend fun run(scope: CoroutineScope): Nothing {
        // Replays the latest list to late subscribers; upstream starts on first subscriber and is
        // not stopped.
        viewModel.favoriteStopsRepository.getFavoriteStopsFlow()
            .shareIn(scope, SharingStarted.Lazily, 1)
            .collect(viewModel::updateFavoriteStopsList)
    }
}
