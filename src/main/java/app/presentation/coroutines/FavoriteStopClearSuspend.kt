/*
 * Calls the favorite stop use case's updateStop for the given stop id, passing an empty string.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2

suspend fun favoriteStopClearSuspend(viewModel: FavoriteStopsViewModelV2, stopId: Long) {
    viewModel.favoriteStopUseCase.updateStop(stopId, "")
}
