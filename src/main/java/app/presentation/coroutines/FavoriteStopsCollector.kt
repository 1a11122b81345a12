package app.presentation.coroutines

import app.repository.RouteRepositoryBundle
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class FavoriteStopsCollector(
    private val viewModel: StopViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form StopViewModel launches it in on its scope. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: StopViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Returns Nothing: collection never completes, so this suspends until the scope is cancelled.
     */
    suspend fun run(scope: CoroutineScope): Nothing {
        // The favourite stops are read again on each change of the favourites table (the graph
        // hands the view model the RouteRepositoryBundle, whose stops DAO has them).
        val favoriteStops = (viewModel.favoriteStopRepository as RouteRepositoryBundle).routeDao
        // Replays the latest list to late subscribers; upstream starts on first subscriber and is
        // not stopped.
        favoriteStops.getFavoriteStopsFlow().map { favoriteStops.getFavoriteStops() }
            .shareIn(scope, SharingStarted.Lazily, 1)
            .collect { viewModel.updateFavoriteStopsList(it) }
    }
}
