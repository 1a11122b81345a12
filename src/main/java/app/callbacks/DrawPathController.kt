/*
 * Keeps the trip-planning panels apart from the activity: they draw paths and queue map work
 * through this interface, and the activity decides when the fragment exists.
 */
package app.callbacks

import app.map.ui.MapFragment
import by.syvetia.transport.data.utils.path.OptimumRoutesList

/**
 * What the trip-planning panels ask of the activity that hosts the map: draw the found paths with
 * one of them selected, and run work on the map fragment once it is there.
 */
interface DrawPathController {

    fun showPaths(routes: OptimumRoutesList, selected: Int)

    fun runWhenMapReady(action: (MapFragment) -> Unit)
}
