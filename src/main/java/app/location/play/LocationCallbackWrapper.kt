/*
 * Lets the fused client's abstract callback class delegate to a plain adapter, which holds the
 * handling and can be built without subclassing.
 */
package app.location.play

import app.location.callbacks.LocationCallbackAdapter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/** The callback registered with the fused location client. */
class LocationCallbackWrapper(val adapter: LocationCallbackAdapter) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) = adapter.onLocationResult(result)
}
