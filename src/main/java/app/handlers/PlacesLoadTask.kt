package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import d7.MapCameraEvent
import app.di2.Constants
import r7.GeoPoint

internal suspend fun PlacesLoadTask(activity: MainActivity, routeId: Long) {
    val place = activity.placesViewModel.value.placesUseCase.repository
        .findPlace(routeId)
    // If no place is found for this id, the camera is left unchanged.
    if (place != null) {
        // The camera is centred on the place at the initial zoom level, converted to Float.
        vb.e_2.b().e(
            MapCameraEvent(
                center = GeoPoint(place.centerLat, place.centerLon),
                zoom = Constants.INIT_ZOOM_LEVEL.toFloat()
            )
        )
    }
}
