/*
 * Adds a getMapAsync that takes a Kotlin lambda and wraps the GoogleMap the SDK delivers in a new
 * MapHandle before passing it on.
 */
package by.syvetia.transport.mobileservices.maps

import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import maps.MapHandle

/**
 * The map view of the map tab: the Maps SDK's SupportMapFragment, handing its map over as the
 * app's MapHandle.
 */
class SupportTransportMapFragment : SupportMapFragment() {

    /**
     * The SDK calls back on the main thread once the map is ready, and each call of this method
     * wraps the map in another MapHandle.
     */
    fun getMapAsync(callback: (MapHandle) -> Unit) {
        getMapAsync(OnMapReadyCallback { googleMap -> callback(MapHandle(googleMap)) })
    }
}
