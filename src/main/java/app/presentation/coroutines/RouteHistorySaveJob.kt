/*
 * Saves a chosen route point to history by inserting it through the path point repository's DAO.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel
import model.RoutePoint

internal suspend fun RoutePointViewModel.saveRouteHistory(routePoint: RoutePoint) {
    pathPointRepository.dao.insert(routePoint)
}
