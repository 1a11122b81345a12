/*
 * Suspends until the location flow gives its first value, then moves the camera there through
 * withMap.
 */
package app.map.ui

import app.di2.Constants
import by.syvetia.transport.utils.extensions.moveCameraZoom
import kotlinx.coroutines.flow.first

/**
 * The map's my-location button: the camera moves to the next location the tracker gives (the
 * default city while location is off or not allowed) at the zoom used when GPS is on.
 */
suspend fun locationSettingsAction(fragment: MapFragment) {
    // first() cancels collection after one value, so later location updates do not move the
    // camera.
    val location = fragment.mainViewModel.locationManager.requestLocation().first()
    fragment.withMap {
        it.moveCameraZoom(location.latitude, location.longitude, Constants.INITIAL_ZOOM_WHEN_GPS_ON)
    }
}
