/*
 * Runs MainActivity against the local server and follows a tap on a stop marker through to the
 * stop sheet's texts. The clock property is set before the server starts and cleared after the
 * test. The stops are stored first so the map's stop layer has them, the map is taken from the map
 * tab's SupportTransportMapFragment, and the camera is moved to zoom 16. Marker drawing and sheet
 * loading run in the background, so both waits poll for up to 20 s, idling the main looper each
 * time. Texts are read from the semantics trees of the compositions under each StopInfoFragment.
 */
package app.stopinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.flows.PlacesRepository
import app.map.ui.MapFragment
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.mobileservices.maps.SupportTransportMapFragment
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * With the stand-in server's stops stored (as LoadStopsWorker stores them) and its clock at
 * a Monday 10:00, a tap on a stop's marker on the map opens the stop's sheet with its routes and the
 * minutes to their next arrivals.
 */
@RunWith(RobolectricTestRunner::class)
class StopSheetTest {

    @After
    fun clock() {
        // Cleared so the fixed clock does not leak into later tests.
        System.clearProperty("standin.clock")
    }

    @Test
    fun aStopTappedOnTheMapShowsItsRoutesWithTheirNextArrivals() {
        // Set before the server starts, so its arrival times are computed at this clock.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val app = ApplicationProvider.getApplicationContext<App>()
        // the stops table as the stops worker fills it (the map's stop layer reads it)
        runBlocking { (EntryPoints.get(app, AppComponent::class.java).placesRepositoryProvider.get() as PlacesRepository).insertStops() }
        // setup() brings the activity to resumed, so its fragments, including the map tab, are
        // attached.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mapTab = activity.supportFragmentManager.fragments.first { it is MapFragment }
        var map: GoogleMap? = null
        (mapTab.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportTransportMapFragment)
            .getMapAsync(OnMapReadyCallback { map = it })
        shadowOf(Looper.getMainLooper()).idle()
        // Moved to zoom 16, where stop markers are drawn; at 11 none are.
        map!!.moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(53.5, 27.012), 16f))
        val markersEnd = System.currentTimeMillis() + 20_000
        // Stop markers carry the stop's id in their snippet, so this waits for stop 101's marker
        // to be drawn, checking every 50 ms for up to 20 s.
        while (map!!.markers.none { it.snippet == "101" } && System.currentTimeMillis() < markersEnd) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // first throws if the wait timed out without the marker.
        map!!.clickMarker(map!!.markers.first { it.snippet == "101" })

        // the sheet: the stop's name, then each route with the minutes to its next arrival at 10:00
        val expected = listOf("1", "Arriving", "7", "5 min", "12", "12 min")
        var shown = emptyList<String>()
        val sheetEnd = System.currentTimeMillis() + 20_000
        // windowed gives every run of six consecutive texts, so the pairs must appear next to each
        // other and in order. While fewer than six texts are shown there are no runs, and the loop
        // keeps waiting.
        while (!shown.windowed(expected.size).contains(expected) && System.currentTimeMillis() < sheetEnd) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // Read again on every pass, because the sheet's fragment and its content appear only
            // after the tap has been handled.
            shown = activity.supportFragmentManager.fragments.filterIsInstance<StopInfoFragment>().flatMap { composeTexts(it.requireView()) }
        }
        assertEquals("Lesnaya 1", shown.firstOrNull())
        // On failure, the message lists every text that was shown.
        assertTrue(shown.toString(), shown.windowed(expected.size).contains(expected))
    }

    /** The texts of the compositions under [view]. */
    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects texts in pre-order: a node's own texts first, then its children's, depth-first. The
     * texts come out in the order of the semantics tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
