/*
 * Looks up the stop with the given id in the activity's stops repository. If there is none, it
 * posts a map camera event that centres on the default coordinates at the location zoom level;
 * otherwise it opens that stop.
 */
package app.handlers

import app.bus.AppEventBus
import app.di2.Constants
import app.events.MapCameraEvent
import app.geo.GeoPoint
import by.syvetia.transport.presentation.ui.MainActivity

suspend fun currentLocation(activity: MainActivity, id: Long, defaultLat: Double, defaultLng: Double): Unit {
    val stop = activity.mainViewModel.showStopsRepository.getStop(id)
    if (stop == null)
        AppEventBus.getDefault().post(
            MapCameraEvent(GeoPoint(defaultLat, defaultLng), Constants.LOCATION_ZOOM_LEVEL.toFloat())
        )
    else
        activity.openStopsByIds(listOf(id))

    return Unit
}
