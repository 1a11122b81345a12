/*
 * Extension functions that wrap the map view models' own operations. A vehicle-marker tap is
 * matched to a shown vehicle by title, stop and address lookups run as coroutines, and the timer
 * calls stop or restart the vehicle loader.
 */
package app.map.ui

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.presentation.coroutines.StopInfoLoader
import app.presentation.coroutines.mapReverseGeocodeSuspend
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.presentation.viewmodel.MapViewModel
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.marker.TransportMarker
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import maps.GeoPoint
import maps.MapHandle

/*
 * The view-model operations the map screen's handlers (MapInteractionHandler, MapFragment,
 * ShowRouteAction) call.
 */

/**
 * A tap on a vehicle marker: the vehicle shown under that marker's title opens its route
 * (TransportViewModel.showRoute -> RouteState). A marker whose vehicle is no longer among the
 * shown ones opens nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun TransportViewModel.requestTransportLocation(
    marker: Marker,
    manager: FragmentManager,
    context: Context?,
    activity: Activity?,
) {
    // The search locks on the list itself so it sees a consistent list. The first location whose
    // generated marker title equals the tapped marker's title wins.
    val location = synchronized(controllers.transportLayer.transports) {
        controllers.transportLayer.transports.firstOrNull { TransportMarker.getMarkerTitle(it) == marker.title }
    } ?: return
    showRoute(manager, location, true)
}

/**
 * A tap on a stop marker (or a link to a stop): the stop is looked up and opened - StopState with
 * its stop panel, its marker drawn selected - unless the fragment manager has saved its state.
 */
fun StopViewModel.getNearestStopInfo(stopId: Long, manager: FragmentManager, map: MapHandle) {
    // Returns at once while the lookup runs as a coroutine in the view model's scope. The receiver
    // is passed as this@getNearestStopInfo because inside launch, this is the coroutine scope.
    scope.launch { StopInfoLoader(manager, this@getNearestStopInfo, stopId, map).load() }
}

/** showRoute in the named form the map's list items call it (ShowRouteAction). */
fun TransportViewModel.showRoute(manager: FragmentManager, currentLocation: TransportLocation, isFromMap: Boolean) {
    showRoute(manager, currentLocation, isFromMap)
}

/** Stops the vehicles' update timer; the next visible-region change starts it again. */
fun TransportViewModel.cancelTimerJob() {
    timerLoader.onStop()
}

/**
 * A long press on the map: the point's address is looked up (reverse geocode) and, when one is
 * found, shown on the map (AddressState and the address dialog).
 */
fun MapViewModel.fetchTransportLocation(point: GeoPoint, manager: FragmentManager) {
    // Runs on the io dispatcher with the view model's exceptionHandler, so a failing geocode
    // lookup goes to that handler instead of cancelling the scope.
    viewModelScope.launch(dispatchers.io + exceptionHandler) {
        mapReverseGeocodeSuspend(this, this@fetchTransportLocation, point, manager)
    }
}

/**
 * Back on the map (MapFragment.onResume): the vehicles and clusters are loaded again for the map's
 * current camera, as a visible-region change loads them, so settings changed meanwhile show.
 */
fun TransportViewModel.checkUpdateClusterLayer(map: MapHandle) {
    // The camera's region and zoom are stored before the restart so that the reload uses the
    // current camera.
    visibleRegion = map.visibleRegion()
    zoom = map.zoom
    timerLoader.onRestart()
}
