/*
 * Checks that Robolectric starts App from the manifest, that App.instance and App.getInstance()
 * both return it, and that inBackground tracks started activities: true with none, false while
 * either of two is started, and true again once both are stopped.
 */
package by.syvetia.transport

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromTheManifestAndTracksActivities() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance)
        assertSame(app, App.getInstance())
        assertEquals("Transport", app.getString(R.string.app_name))
        assertTrue(app.inBackground)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(app.inBackground)
        first.pause().stop()
        assertFalse(app.inBackground)
        second.pause().stop()
        assertTrue(app.inBackground)
        // activityStarted is back to 0 after two starts and two stops, so it counts the activities
        // currently started.
        assertEquals(0, app.activityStarted)
    }
}
