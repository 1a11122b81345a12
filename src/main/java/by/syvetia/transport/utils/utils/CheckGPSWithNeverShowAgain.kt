package by.syvetia.transport.utils.utils

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentManager
import app.dialog.LocationSettingsDialog

fun buildAlertMessageForEnableGpsInRoute(fragmentManager: FragmentManager) {
    val ft = fragmentManager.beginTransaction()
    val prev = fragmentManager.findFragmentByTag("LocationSettingsDialogDevice_TAG")
    // The tag lookup keeps a second dialog from stacking when this is called again while one is
    // already shown.
    if (prev == null) {
        LocationSettingsDialog().show(ft, "LocationSettingsDialogDevice_TAG")
    }
}

fun checkLocationServiceEnabled(context: Context): Boolean {
    // Only the GPS provider counts here, so network-based location alone gives false.
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
