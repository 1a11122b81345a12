/*
 * Starts SelectPointMapActivity with a point type and an empty-dot flag, moves its map as a
 * gesture would, presses confirm and reads the result Robolectric recorded. The result must carry
 * the map's centre as a NamedPoint labelled with the on-map string, and must return both extras
 * unchanged so the caller can tell which point the pick fills.
 */
package by.syvetia.transport.presentation.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.favorite.model.NamedPoint
import by.syvetia.transport.App
import by.syvetia.transport.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Picking a trip point on the map: the point under the centre comes back with the caller's type. */
@RunWith(RobolectricTestRunner::class)
class SelectPointMapActivityTest {

    @Test
    fun doneReturnsTheMapCentreAsTheRoutePoint() {
        val app = ApplicationProvider.getApplicationContext<App>()
        ensureAppMembers(app)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectPointMapActivity::class.java)
            .putExtra("POINT_TYPE", 2)
            .putExtra("NEED_CHECK_EMPTY_DOT", true)
        val activity = Robolectric.buildActivity(SelectPointMapActivity::class.java, intent).setup().get()
        // Runs what setup posted to the main looper, so the map is ready before its camera moves.
        ShadowLooper.idleMainLooper()
        // The camera's target, 53.91 and 27.55, is the centre that the returned point must match
        // to within 1e-6 below.
        activity.map.googleMap.moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(53.91, 27.55), 15f))
        activity.findViewById<View>(R.id.select_point_confirm)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        @Suppress("DEPRECATION")
        val point = result.getParcelableExtra<NamedPoint>("ROUTE_POINT")!!
        assertEquals(53.91, point.lat, 1e-6)
        assertEquals(27.55, point.lon, 1e-6)
        assertEquals(activity.getString(R.string.on_map_label), point.name)
        // The caller's extras come back unchanged: type 2 goes in and 2 comes out, and a default
        // of 0 or false would show that the extra was dropped.
        assertEquals(2, result.getIntExtra("POINT_TYPE", 0))
        assertEquals(true, result.getBooleanExtra("NEED_CHECK_EMPTY_DOT", false))
    }
}
