/*
 * Shows the location settings dialog through the given fragment manager, unless a fragment with
 * the same tag is already present.
 */
package by.syvetia.transport.utils.utils

import androidx.fragment.app.FragmentManager
import app.dialog.LocationSettingsDialog

fun buildAlertMessageForEnableGpsInRoute(fragmentManager: FragmentManager) {
    val ft = fragmentManager.beginTransaction()
    val prev = fragmentManager.findFragmentByTag("LocationSettingsDialogDevice_TAG")
    if (prev == null) {
        LocationSettingsDialog().show(ft, "LocationSettingsDialogDevice_TAG")
    }
}
