/*
 * Asks the view model's favorite stop use case to check the given stop id.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2

suspend fun favoriteStopCheckSuspend(viewModel: FavoriteStopsViewModelV2, stopId: Long) {
    viewModel.favoriteStopUseCase.checkFavorite(id = stopId)
}
