/*
 * Handles clicks on the point-search screen by id: 0 goes back, 1 gets the current location, and
 * any other id opens SelectPointMapActivity for a result. For id 1 it asks for fine location
 * permission if that is missing, and runs a settings check if location services are off. Otherwise
 * it shows LocationUpdateDialog and requests location updates with it.
 */
package app.handlers

import android.content.Intent
import android.view.View

import dialog.LocationUpdateDialog
import location.LocationSettingsListener
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import by.syvetia.transport.presentation.ui.SelectPointMapActivity
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import by.syvetia.transport.utils.utils.waitAnimation

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class RoutePointClickListener(
    private val activity: RoutePointSearchActivity,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (id == 0) {
            activity.onBackPressed()
        } else if (id == 1) {
            // The view stays unclickable until waitAnimation runs its callback, so a quick second
            // tap cannot start the flow twice. A null view throws NullPointerException here.
            view!!.isClickable = false
            waitAnimation { view.isClickable = true }

            val activityCheckPermissions = isAccessFineLocationPermissionGranted()

            if (activityCheckPermissions) {
                val checkLocationServiceEnabled = checkLocationServiceEnabled(activity)
                if (checkLocationServiceEnabled) {
                    val dialog = LocationUpdateDialog()
                    dialog.show(activity.supportFragmentManager, "LocationUpdateDialog")
                    activity.requestLocationUpdates(dialog)
                } else {
                    // The intervals are in milliseconds: updates about every 10 s and no faster
                    // than every 1 s. The result of the settings check goes to
                    // LocationSettingsListener with id 0.
                    val locationRequest = LocationRequest
                        .create()
                        .setPriority(100)
                        .setInterval(10000L)
                        .setFastestInterval(1000L)

                    val locationSettingsRequest = LocationSettingsRequest
                        .Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()

                    LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(locationSettingsRequest)
                        .addOnCompleteListener(
                            LocationSettingsListener(activity, 0)
                        )
                }
            } else {
                // Without permission, only the request is launched; no location is fetched in this
                // click.
                activity.permissionLauncher.launch(
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            }
        } else {
            view!!.isClickable = false
            waitAnimation { view.isClickable = true }
            // Request code 3 is used, and the extras of this activity's own intent are copied onto
            // the new intent.
            activity.startActivityForResult(
                Intent(
                    activity,
                    SelectPointMapActivity::class.java
                ).putExtras(activity.intent),
                3
            )
        }
    }
}
