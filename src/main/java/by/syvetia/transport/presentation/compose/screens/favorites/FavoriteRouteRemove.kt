/*
 * Removes a favourite route by id through the view model's repository; as a suspend call it must
 * run in a coroutine.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel

/** The delete button of a favourite route row: [routeId] is no longer a favourite route. */
internal suspend fun setIsFavoriteRoute(model: FavoriteRoutesViewModel, routeId: Long) {
    model.favoritesRepository.removeRoute(routeId)
}
