/*
 * Hands a route result's optimum routes and the selected index to the map event handler, which
 * draws them on the map.
 */
package app.map.ui

import by.syvetia.transport.data.utils.path.OptimumRoutesList

suspend fun MapFragment.drawRoutes(result: OptimumRoutesList, selectedIndex: Int) {
    this.mapEventHandler.drawRoute(
        this.map,
        result.optimumRoutes,
        selectedIndex
    )
}
