package by.syvetia.transport.presentation.compose.screens.routeInfo

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.convertVehicleInfoToTransportLocation
import by.syvetia.transport.mobileservices.maps.SupportTransportMapFragment
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.marker.TransportMarker
import app.map.ui.MapFragment
import app.stopinfo.RouteInfoFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import messages.RouteRequest
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.clickDescription
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.ui.ensureAppMembers
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.AvmMobileStandIn
import stubs.CityData
import java.util.concurrent.TimeUnit

/** A route opened in its info screen, as its view model loads it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RouteInfoScreenTest {

    /**
     * A concrete subclass of the generated Hilt base, so Robolectric can build an activity that
     * gets injection.
     */
    class Host : Hilt_TimetableActivity()

    @Test
    fun routeOpensWithItsStopsBothWaysAndTheSwitchShowsTheOtherDirection() {
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val city = CityData.load()
        val route = city.routes.first()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * The view model comes from the activity's store, so the screen and the test share one
         * instance.
         */
        val model = ViewModelProvider(activity)[RouteInfoViewModel::class.java]
        // A vehicle with a low floor and a ramp (Equipment bits 8 + 1) that takes T-Pay, id 5 * 1024 + 7.
        val location = TransportLocationState(
            route.type, route.number, route.id, 9, false, "", MetroLineType.RED, 0, 0, true, 5127L, false, "", Direction.Forward,
        )
        activity.setContent {
            TransportTheme(darkTheme = false) {
                RouteInfoScreen(location, height = {}, openStopInfoFullScreen = {}, openStaticTimetableScreen = {}, onCloseClick = {}, model = model)
            }
        }
        /**
         * Pushing the location starts the load; until then the screen has nothing to show.
         */
        model.updateLocation(location)
        /**
         * Maps a stop id to its name in the city data; first throws if the id is absent.
         */
        val name = { id: Long -> city.stops.first { it.id == id }.name }

        // Both directions come at once; the screen shows the first, with its ends and a board row a stop.
        waitFor { model.state.value.stopsScoreboard.size == route.stopsA.size && model.state.value.toStop.isNotEmpty() }
        assertEquals(route.stopsA, model.routeStops!!.stopsA.map { it.stopId })
        assertEquals(route.stopsB, model.routeStops!!.stopsB.map { it.stopId })
        assertEquals(route.stopsA, model.state.value.stops.map { it.stopId })
        waitFor { shows(activity, name(route.stopsA.first())) && shows(activity, name(route.stopsA.last())) }

        // The equipment filter labels the vehicle's equipment (settings on by default), and the T-Pay
        // chip opens the vehicle's payment page.
        assertTrue(shows(activity, activity.getString(R.string.equipment_low_floor)) && shows(activity, activity.getString(R.string.equipment_ramp)))
        assertFalse(shows(activity, activity.getString(R.string.equipment_kniling)))
        /**
         * The chip starts an activity whose data URI the next assertion compares;
         * nextStartedActivity is null if nothing started.
         */
        clickDescription(composeRoot(activity), "T pay ticket purchase")
        assertEquals("https://t-pay.by/v/0005-7", shadowOf(activity).nextStartedActivity.data.toString())

        // The favourite button stores the route and the card follows the stored favourite.
        clickText(composeRoot(activity), activity.getString(R.string.add_to_favorite))
        /**
         * Waits for both the model flag and the label that the card shows once the route is a
         * favourite.
         */
        waitFor { model.state.value.isFavorite && shows(activity, activity.getString(R.string.favorites)) }

        clickDescription(composeRoot(activity), "Switch direction")
        /**
         * Waits until the board lists direction B's stops in their order.
         */
        waitFor { model.state.value.stopsScoreboard.map { it.stopId } == route.stopsB }
        assertEquals(route.stopsB, model.state.value.stops.map { it.stopId })
        assertEquals(Direction.Backward, model.state.value.direction)
        waitFor { shows(activity, name(route.stopsB.first())) && shows(activity, name(route.stopsB.last())) }
    }

}

/** Whether the screen of [activity] shows the text [text]. */
internal fun shows(activity: Activity, text: String): Boolean {
    // Stops at the first exact match in pre-order.
    fun find(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.children.any { find(it) }
    return find(composeRoot(activity))
}

/**
 * Runs the main looper, a frame at a time so animations move on, until [condition] holds (the
 * server answers on its own threads).
 */
internal fun waitFor(condition: () -> Boolean) {
    // The deadline uses wall-clock time, which the fake looper time does not move.
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // 16 ms of fake time is about one frame at 60 Hz, so animations advance step by step.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        if (condition()) return
        // Throws IllegalStateException "timed out" once the deadline has passed.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The real sleep gives server threads time to post their results.
        Thread.sleep(20)
    }
}
