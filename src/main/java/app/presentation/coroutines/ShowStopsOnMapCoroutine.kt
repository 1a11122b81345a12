/*
 * Loads stops by id on the io dispatcher and shows them on the map. With several stops, it
 * switches the state machine to a stops-group state, adds a marker for each stop and fits the
 * camera around all of them. With exactly one stop, it zooms to that stop and starts loading its
 * info. An empty result does nothing.
 */
package app.presentation.coroutines

import androidx.fragment.app.FragmentManager
import app.di2.Constants
import maps.GeoPoint
import maps.LatLngBounds2
import maps.MapHandle
import app.map.markers.StopMarkersLayer
import by.syvetia.transport.App
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import by.syvetia.transport.utils.extensions.animateCameraBounds
import by.syvetia.transport.utils.extensions.animateCameraZoom
import by.syvetia.transport.utils.marker.StopMarker
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.StopsGroupState
import by.syvetia.transport.utils.utils.StopsUtilsKt.getStopMarkerOptions
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun showStopsOnMap(
    viewModel: StopViewModel,
    stops: List<String>,
    fragmentManager: FragmentManager,
    mapController: MapHandle
) {
    val stopsList = withContext(viewModel.stopsRepository.dispatchers.io) {
        viewModel.stopsRepository.stopsByIds(stops)
    }
    // The group state is switched before the saved-state check, so it changes even when map work
    // is skipped.
    if (stopsList.size > 1) {
        StateMachine.switchTo(
            StopsGroupState(
                fragmentManager, viewModel.localeManager, stopsList
            )
        )
        // Map and camera changes are made only while the fragment manager has not saved its state.
        if (!fragmentManager.isStateSaved) {
            val builder = LatLngBounds.Builder()
            val currentZoom = mapController.zoom
            // The screen size in pixels is the viewport the camera bounds are fitted into.
            val context = App.instance()
            val width =
                context.getResources().getDisplayMetrics().widthPixels
            val height =
                context.getResources().getDisplayMetrics().heightPixels
            // Each stop widens the bounds and gets a marker styled for the current zoom. The
            // marker is also registered with the stop marker layer so that layer tracks it.
            stopsList.iterator().forEach {
                builder.include(
                    GeoPoint(
                        it.latitude,
                        it.longitude
                    )
                        .latLng
                )
                val stopMarkerOptions = getStopMarkerOptions(it, currentZoom, true)
                val stopMarker = mapController.addMarker(stopMarkerOptions)
                (App.instance().controllers.stopLayer as StopMarkersLayer)
                    .addStopMarker(
                        StopMarker(
                            it.transportType,
                            it.externalId,
                            false,
                            stopMarker
                        )
                    )
            }
            // Moves the camera so that every included stop fits on screen, inset by the search
            // padding.
            mapController.animateCameraBounds(
                LatLngBounds2(builder.build()),
                width,
                height,
                Constants.SEARCH_STOP_PADDING.toInt()
            )
        }
    } else if (stopsList.size == 1) {
        // Only this single-stop branch loads stop info.
        val stop = stopsList.first()
        if (!fragmentManager.isStateSaved) {
            mapController.animateCameraZoom(
                GeoPoint(stop.latitude, stop.longitude),
                Constants.SEARCH_STOP_ZOOM_LEVEL.toFloat()
            )
            // The launch means showStopsOnMap returns without waiting for the stop info to load.
            viewModel.scope.launch {
                loadStopInfo(stop.externalId, fragmentManager, mapController, viewModel)
            }
        }
    }
}
