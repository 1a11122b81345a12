/*
 * Rebuilds map draw events for favourite routes and for the stops matching the given zoom types,
 * then submits them when the map is zoomed in far enough.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import constants.MapConstants
import kotlinx.coroutines.withContext
import repository.FavoriteRoutesRepositoryImpl

internal suspend fun TransportViewModel.loadTransportMap(zoomTypes: List<ZoomType?>) {
    val favoriteRoutes = (favoritesRepositoryDb as FavoriteRoutesRepositoryImpl).getFavoriteRoutes()
    val stopsToDraw = filterRoutesUtils.filterStops(zoomTypes)
    // Clearing first leaves only this call's events in the list, and the events are built on the
    // default dispatcher.
    pendingEvents.clear()

    withContext(dispatcherProvider.default) {
        pendingEvents.addAll(createDrawEvents(favoriteRoutes, stopsToDraw))
    }
    // Below MIN_ZOOM_LEVEL_TRANSPORT_DOT the events stay pending, and a copy is submitted so that
    // a later clear leaves it intact.
    if (currentZoom.toFloat() >= MapConstants.MIN_ZOOM_LEVEL_TRANSPORT_DOT.toFloat()) {
        controllers.drawController.submitEvents(pendingEvents.toMutableList())
    }
}
