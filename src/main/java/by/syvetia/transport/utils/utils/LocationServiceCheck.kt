/*
 * Reports whether the device's GPS location provider is switched on, both as a plain function and
 * as a Context receiver form that delegates to it.
 */
package by.syvetia.transport.utils.utils

import android.content.Context
import android.location.LocationManager

// Moved out of CheckGPSWithNeverShowAgain.kt, whose dialog half waits for LocationSettingsDialog,
// so that LocationTracker and the other callers of this check need only this file.
fun checkLocationServiceEnabled(context: Context): Boolean {
    // Only the GPS provider counts here, so network-based location alone gives false.
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // The setting is read afresh on every call; nothing is cached.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/** [checkLocationServiceEnabled] in the receiver form the fragments call it (RoutePathFragment). */
@JvmName("isLocationServiceEnabled")
fun Context.checkLocationServiceEnabled(): Boolean = checkLocationServiceEnabled(this)
