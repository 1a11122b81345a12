/*
 * Gives callers a flow of device locations by way of a single fused-provider request. Without
 * fine-location permission, or with location services off, it returns a one-item flow with the
 * default city coordinates. While hasLocation is true it returns the shared locationFlow.
 * Otherwise it resets the connection, registers a single-request callback on the main looper and
 * returns a new flow that TransportMarkerAction feeds.
 */
package app.location

import android.os.Looper
import by.syvetia.transport.App
import app.compose.actions.TransportMarkerAction
import app.di2.Constants
import dispatchers.AppDispatchers
import app.location.callbacks.LocationCallbackAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import app.location.play.LocationCallbackWrapper
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.data.utils.AppLogKt.debugLog
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Отдаёт текущее местоположение потоком. Без разрешения на точную геолокацию или при
 * выключенной службе геолокации отдаёт координаты города по умолчанию.
 */
class LocationTracker(
    val connection: LocationUpdateConnection,
    dispatchers: AppDispatchers,
) {
    /**
     * Nothing here sets it; when it is true, requestLocation returns locationFlow instead of
     * starting a new request.
     */
    var hasLocation = false
    /**
     * Because of SupervisorJob, one failed child coroutine does not cancel the other coroutines in
     * this scope.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.dispatcher)
    /**
     * Created with no replay, so a collector that subscribes after a location was emitted does not
     * receive it.
     */
    val locationFlow: MutableSharedFlow<Location> = MutableSharedFlow()
    /**
     * Read-only view of locationFlow for outside collectors.
     */
    val locationSource: SharedFlow<Location> = locationFlow

    fun requestLocation(): Flow<Location> {
        if (!isAccessFineLocationPermissionGranted()) {
            return flowOf(DEFAULT_LOCATION)
        }
        if (!checkLocationServiceEnabled(App.instance())) {
            return flowOf(DEFAULT_LOCATION)
        }
        if (hasLocation) {
            return locationFlow
        }

        // A new flow for each call with no replay; values emitted into it before the caller starts
        // collecting are dropped.
        val out: MutableSharedFlow<Location> = MutableSharedFlow()
        val emit = TransportMarkerAction(17, this, out)
        if (!isAccessFineLocationPermissionGranted()) return out

        // The old connection is closed and any previous callback is removed before the new one is
        // registered, so the client keeps at most one callback from this connection.
        if (connection.connected) {
            connection.disconnect()
        }
        val existing: LocationCallback? = connection.callback
        val client: FusedLocationProviderClient = connection.client
        if (existing != null) {
            client.removeLocationUpdates(existing)
        }
        val cb = LocationCallbackWrapper(
            adapter = LocationCallbackAdapter(
                requestSingle = true,
                connection = connection,
                emit = emit,
                index = 3,
            ),
        )
        connection.callback = cb
        val mainLooper: Looper = Looper.getMainLooper()
        // Results arrive on the main looper using connection.request; connected is set to true
        // only after this call returns without throwing.
        client.requestLocationUpdates(connection.request, cb, mainLooper)
        connection.connected = true
        debugLog("LocationUpdateConnection: connect, single request = true")
        return out
    }

    companion object {
        /**
         * Built from the Constants defaults, which are converted to Double.
         */
        val DEFAULT_LOCATION: Location = Location(
            latitude = Constants.DEFAULT_LATITUDE.toDouble(),
            longitude = Constants.DEFAULT_LONGITUDE.toDouble(),
        )
    }
}
