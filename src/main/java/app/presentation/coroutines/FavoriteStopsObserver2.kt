/*
 * Collects the favorite stops stream from the view model's use case. Each emitted list first
 * passes through FavoriteStopsLoader via onEach, then through FavoriteStopsUpdate.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import app.favorite.model.FavoriteStopWithRoutes

suspend fun FavoriteStopsObserver2(viewModel: FavoriteStopsViewModelV2, paddingValues: CoroutineScope) {
    viewModel.favoriteStopUseCase.getStopsFavorites()
        .onEach(FavoriteStopsLoader(viewModel, null) as suspend (List<FavoriteStopWithRoutes>) -> Unit)
        .collectLatest {
            FavoriteStopsUpdate(viewModel, it)
        }
}
