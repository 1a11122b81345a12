package location

import android.app.Activity
import android.provider.Settings
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSettingsListenerTest {

    /** The my-location button while location is off: an unsatisfied check opens the system location settings, a satisfied one nothing. */
    @Test
    fun unsatisfiedSettingsOpenTheLocationSettingsOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = LocationSettingsListener(activity, 0)

        listener.onComplete(
            LocationServices.getSettingsClient(activity).checkLocationSettings(LocationSettingsRequest.Builder().build())
        )
        assertNull(shadowOf(activity).nextStartedActivity)

        listener.onComplete(Tasks.forException<LocationSettingsResponse>(IllegalStateException("location off")))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
