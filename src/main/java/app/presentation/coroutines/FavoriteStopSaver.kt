/*
 * Adds the stop with the given id and name to favorites through the view model's
 * favoriteStopUseCase.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2

class FavoriteStopSaver(
    private val viewModel: FavoriteStopsViewModelV2,
    private val stopId: Long,
    private val stopName: String,
) {
    suspend fun save() {
        viewModel.favoriteStopUseCase.addFavorite(stopId, stopName)
    }
}
