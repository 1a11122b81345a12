/*
 * Requests and checks the fine location runtime permission. The outcome of a request arrives in
 * the activity's permission callback under the given request code, and the check is true only for
 * PERMISSION_GRANTED.
 */
package by.syvetia.transport.utils.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import by.syvetia.transport.App

fun askAccessFineLocationPermission(activity: Activity, requestCode: Int) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        requestCode
    )
}

// Defaults to the application context
fun isAccessFineLocationPermissionGranted(
    context: Context = App.instance()
) = (ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED)
