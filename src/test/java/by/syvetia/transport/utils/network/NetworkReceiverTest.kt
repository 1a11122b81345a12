/*
 * Checks NetworkReceiver against Robolectric's ConnectivityManager shadow. With no active network,
 * checkNetworkConnection returns false, and once the looper runs the activity shows a toast_text
 * view holding the no-internet text. With a connected Wi-Fi network the check returns true. A
 * CONNECTIVITY_ACTION broadcast passed to onReceive then removes that view.
 */
package by.syvetia.transport.utils.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import by.syvetia.transport.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {

    @Test
    fun offlineShowsTheNoInternetAlertUntilTheConnectionReturns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val receiver = NetworkReceiver()

        connectivity.setActiveNetworkInfo(null)
        assertFalse(receiver.checkNetworkConnection(activity))
        // Drained before the lookup so any work the check posted to the main thread has run.
        ShadowLooper.idleMainLooper()
        val alert = activity.findViewById<TextView>(R.id.toast_text)!!
        assertEquals(activity.getString(R.string.no_internet_toast), alert.text.toString())

        // A connected, available Wi-Fi network info, so the check sees a working connection.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        assertTrue(receiver.checkNetworkConnection(activity))
        // onReceive is called directly with the connectivity action, as the system delivers it,
        // and the looper is drained again before the view is looked up.
        receiver.onReceive(activity, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        assertNull(activity.findViewById(R.id.toast_text))
    }
}
