/*
 * Reacts only to a failed settings check by opening the system location settings from the held
 * activity; a successful check does nothing.
 */
package location

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Answer of the location-settings check the map's my-location button makes while location is off:
 * when the settings are not satisfied, the system location settings are opened so the user can
 * turn location on. kind is the selector its caller passes (0: the map button).
 */
class LocationSettingsListener(
    private val activity: Activity,
    private val kind: Int,
) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        // Any failure counts, including one the user could resolve in place, so a failed check
        // always leaves the app for the settings screen.
        if (!task.isSuccessful) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
