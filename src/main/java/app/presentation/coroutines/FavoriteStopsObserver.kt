/*
 * Each time the stored favorite routes or the loading flag change, the latest routes go to
 * updateFavoriteRoutes. The flag only triggers an update and its value is dropped.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun FavoriteStopsObserver(viewModel: FavoriteStopsViewModelV2) {
    viewModel.favoriteRouteRepositoryDb.getFavoriteRoutes().combine(viewModel.loadingState) { routes, isLoading ->
        routes to isLoading
    }.collectLatest { updateFavoriteRoutes(viewModel, it.first) }
}
