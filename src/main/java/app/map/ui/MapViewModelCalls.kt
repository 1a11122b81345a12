package app.map.ui

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.presentation.coroutines.mapReverseGeocodeSuspend
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.presentation.viewmodel.MapViewModel
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.marker.TransportMarker
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import maps.GeoPoint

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
    val location = synchronized(controllers.transportLayer.transports) {
        controllers.transportLayer.transports.firstOrNull { TransportMarker.getMarkerTitle(it) == marker.title }
    } ?: return
    showRoute(manager, location, true)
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
    viewModelScope.launch(dispatchers.io + exceptionHandler) {
        mapReverseGeocodeSuspend(this, this@fetchTransportLocation, point, manager)
    }
}
