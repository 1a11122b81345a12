/*
 * Wires up one location request the way LocationTracker does and checks that it gets exactly one
 * position and then cuts itself off. The fused provider in tests reads its position from the
 * "location" entry of the "gms_stand_in" preferences as "lat,lon". Idling the main looper delivers
 * the update, and the adapter is what ends the connection.
 */
package app.location

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.location.callbacks.LocationCallbackAdapter
import app.location.play.LocationCallbackWrapper
import by.syvetia.transport.data.utils.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationUpdateConnectionTest {

    /**
     * A single request registered the way LocationTracker registers it receives the position set
     * for the stand-in fused provider, then is disconnected and gets no later position.
     */
    @Test
    fun singleRequestReceivesTheSetPositionOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val position = context.getSharedPreferences("gms_stand_in", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the position is stored before the request reads it.
        position.edit().putString("location", "53.9,27.5667").commit()
        val connection = LocationUpdateConnection(10_000L, 1_000L, context)
        val received = ArrayList<Location>()
        // LocationCallbackAdapter receives updates through the wrapper and adds each Location to
        // received. It is also given the connection, which it marks disconnected at the end.
        val callback = LocationCallbackWrapper(LocationCallbackAdapter(true, connection, { received.add(it) }, 3))
        connection.callback = callback
        connection.client.requestLocationUpdates(connection.request, callback, Looper.getMainLooper())
        // connected is set to true only after the request is made, so the false seen below can
        // only come from the callback turning it off.
        connection.connected = true
        shadowOf(Looper.getMainLooper()).idle()

        // "53.9,27.5667" reaches the callback as Location(53.9, 27.5667): latitude first, then
        // longitude.
        assertEquals(listOf(Location(53.9, 27.5667)), received)
        assertFalse(connection.connected)

        // Changes the position after the disconnect. If it were delivered, received would grow to
        // two.
        position.edit().putString("location", "53.0,27.0").commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
    }
}
