/*
 * Fetches a place by id and, if it exists, posts a MapCameraEvent on the default EventBus that
 * centres the map on the place at the initial zoom level.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import events.MapCameraEvent
import app.di2.Constants
import maps.GeoPoint
import app.favorite.model.PlaceEntity
import org.greenrobot.eventbus.EventBus

internal suspend fun PlacesLoadTask(activity: MainActivity, routeId: Long) {
    val place = activity.placesViewModel.placesUseCase.placeDataSource
        .getPlace(routeId) as PlaceEntity?
    if (place != null) {
        EventBus.getDefault().post(
            MapCameraEvent(
                geoPoint = GeoPoint(place.centerLat, place.centerLon),
                zoomLevel = Constants.INIT_ZOOM_LEVEL.toFloat()
            )
        )
    }
}
