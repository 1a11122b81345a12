/*
 * Opens a route card by tapping a vehicle's marker on the map, then checks the card under
 * Robolectric by reading its Compose semantics tree. tapVehicleOf asks the repository's remote
 * stub where the route's first vehicle is, moves the camera onto it and taps its marker until a
 * resumed RouteInfoFragment for that route appears. The test checks the stops both ways and saves
 * the route as a favourite, checking the repository. After Back, the map must be in MapState with
 * no polylines before a vehicle of a second route is tapped. Every check polls through waitFor,
 * and the finally block removes the favourite and clears the clock property.
 */
package by.syvetia.transport.presentation.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.stopinfo.RouteInfoFragment
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.convertVehicleInfoToTransportLocation
import by.syvetia.transport.presentation.compose.clickDescription
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.marker.TransportMarker
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.RouteState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import messages.RouteRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.AvmMobileStandIn
import stubs.CityData
import java.util.concurrent.TimeUnit

/** The route card a vehicle on the map opens, and the next vehicle's after Back. */
@RunWith(RobolectricTestRunner::class)
class MapRouteCardTest {

    /**
     * Loaded once for each test instance; it gives each route's stop ids for both directions and
     * the stop names that showsStops compares against.
     */
    private val city = CityData.load()

    @Test
    fun aVehicleCardListsItsStopsBothWaysStoresTheFavouriteAndAfterBackAnotherVehicleOpensItsOwn() {
        // Set before the app and the activity start and cleared in finally, so the value does not
        // carry over to later tests in the same JVM.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        // setup() takes the activity through create, start and resume, so its map fragment exists
        // when tapVehicleOf reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // first throws NoSuchElementException if the city data has no route with this id, so the
        // test fails before any tap.
        val bus = city.routes.first { it.id == 1001L }
        val tram = city.routes.first { it.id == 3001L }
        try {
            val card = tapVehicleOf(activity, bus.id)
            // The card's ends and rows, first the direction the vehicle runs (the stand-in's first is on A).
            waitFor { showsStops(card, bus.stopsA) }
            // After the switch the rows must follow the stopsB list. Because showsStops checks the
            // ends and the order, the old direction's rows would not pass.
            clickDescription(cardRoot(card), "Switch direction")
            waitFor { showsStops(card, bus.stopsB) }

            clickText(cardRoot(card), activity.getString(R.string.add_to_favorite))
            // The favourite is checked in the database, not on screen. Each poll reads the flow's
            // first emission until it holds a row with this route's id.
            waitFor { runBlocking { card.routeInfoViewModel.favoriteRouteRepositoryDb.getFavoriteRoutes().first() }.any { it.routeId == bus.id } }

            // Back closes the card; a vehicle of another route then opens its own.
            activity.onBackPressedDispatcher.onBackPressed()
            // Both conditions must hold. If the next tap landed while the old route's polylines
            // were still drawn, the second card could be mixed up with the first.
            waitFor { "MapState" == StateMachine.getState().name && activity.mapFragment.map.googleMap.polylines.isEmpty() }
            val next = tapVehicleOf(activity, tram.id)
            waitFor { showsStops(next, tram.stopsA) }
        } finally {
            // Runs even after a timeout, so the favourite never stays in the shared database. The
            // view model comes from the provider because card is out of scope here and may never
            // have been set.
            runBlocking { ViewModelProvider(activity)[RouteInfoViewModel::class.java].favoriteRouteRepositoryDb.removeRoute(bus.id) }
            activity.returnToMap()
            System.clearProperty("standin.clock")
        }
    }

    /** Taps the map's marker of a vehicle of [routeId] (the camera moved onto it) and returns the card it opens. */
    private fun tapVehicleOf(activity: MainActivity, routeId: Long): RouteInfoFragment {
        // The vehicle list comes straight from the stub, not from the map. first() throws if the
        // route has no vehicles, so each tested route needs at least one.
        val vehicle = runBlocking {
            App.instance.repositories.routeRepo.remoteSource.stub.getRouteVehicles(RouteRequest.newBuilder().setRouteId(routeId).build())
        }.vehiclesList.first().convertVehicleInfoToTransportLocation()
        val map = activity.mapFragment.map.googleMap
        map.moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(vehicle.lat, vehicle.lon), 16f))
        // The marker is found by this title, so the title computed from the vehicle must equal the
        // one its marker carries.
        val title = TransportMarker.getMarkerTitle(vehicle)
        var card: RouteInfoFragment? = null
        // Tapped again until a route opens: in the full run the vehicles the view model knows may
        // lag the markers (the layers of earlier tests' activities share the static EventBus).
        waitFor {
            // singleOrNull gives null both when no card matches and when two resumed cards match,
            // so the loop waits rather than return an ambiguous card. isResumed skips cards that
            // are still starting or being torn down.
            card = activity.supportFragmentManager.fragments.filterIsInstance<RouteInfoFragment>().singleOrNull { it.routeId == routeId && it.isResumed }
            // The marker is clicked only while no RouteState is active, so a tap that is already
            // opening a card is not repeated. If the marker is not on the map yet, nothing is
            // clicked and the next poll tries again.
            if (card == null && StateMachine.getState() !is RouteState) map.markers.firstOrNull { it.title == title }?.let { map.clickMarker(it) }
            card != null
        }
        // waitFor returns only after card is set, so this never throws; a timeout fails inside
        // waitFor first.
        return card!!
    }

    /** Whether the card shows [stops]' ends and then its rows from the first stop on, in order. */
    private fun showsStops(card: RouteInfoFragment, stops: List<Long>): Boolean {
        // Maps the stop ids to names in route order; first throws if an id is missing from the
        // city's stops.
        val names = stops.map { id -> city.stops.first { it.id == id }.name }
        // Collects every Text value depth-first, a parent before its children, so the list follows
        // the order of the screen's tree.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Keeps only texts that are this direction's stop names, which drops headings, times and
        // any other labels.
        val shown = texts(cardRoot(card)).filter { it in names }
        // Example with stops [a, b, c, d, e]: if shown is [a, e, a, b], its size is 4, and [a, e]
        // plus take(2) gives [a, e, a, b], so it passes. At least the two ends and two rows are
        // required. Rows that are not composed yet don't count against the card, but a stop name
        // shown out of order or twice fails the comparison.
        return shown.size >= 4 && shown == listOf(names.first(), names.last()) + names.take(shown.size - 2)
    }

    /** The card's composition, laid out first: Robolectric never draws, so the rows that came after the first frame are laid out here. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun cardRoot(card: RouteInfoFragment): SemanticsNode {
        // Searches the view tree depth-first and returns the first view that is a ViewRootForTest,
        // the card's Compose host.
        fun find(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The !! fails if the card holds no Compose host. Layout runs before the semantics are
        // read, so rows added since the last pass are in the tree.
        return find(card.requireView())!!.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun waitFor(condition: () -> Boolean) {
        // Uses a 20-second wall-clock deadline, not looper time, because the data arrives from
        // other threads.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Advances the main looper by 16 ms, about one frame, so that posted work and delayed
            // callbacks due in that time run before the check.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (condition()) return
            // The condition is tried before the deadline check, so a condition that holds on the
            // last pass still wins. After 20 s the check throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
