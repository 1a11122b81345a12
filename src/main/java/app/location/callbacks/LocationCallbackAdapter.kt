/*
 * Reduces each location result to its latest reported position as a latitude and longitude
 * Location.
 */
package app.location.callbacks

import app.location.LocationUpdateConnection
import by.syvetia.transport.data.utils.Location
import com.google.android.gms.location.LocationResult

/**
 * What a location update does: a single request disconnects after the first location; each
 * location goes to [emit].
 */
class LocationCallbackAdapter(
    val requestSingle: Boolean,
    val connection: LocationUpdateConnection,
    val emit: (Location) -> Unit,
    val index: Int,
) {
    fun onLocationResult(result: LocationResult) {
        // A result without a last location is ignored: nothing is emitted, and a single request
        // stays connected.
        val location = result.lastLocation ?: return
        if (requestSingle) connection.disconnect()
        emit(Location(location.latitude, location.longitude))
    }
}
