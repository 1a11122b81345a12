/*
 * Starts MainActivity from an intent under Robolectric and checks the map screen at a cold start.
 * It covers touches on the search card and the menu button, the drawer's version text, and view
 * intents whose query opens a stop, a route or a trip. start prepares the app and keeps the
 * activity's controller, so that closeTheMap can tear the activity down after each test. await
 * polls a value while running the main looper. In the stop and route tests the data is stored only
 * after the start, so the screen must reach its state once the data lands. The trip tests read the
 * request that AvmMobileStandIn recorded and the planner found by linkedTripPlanner, and they
 * reset the planner's choices afterwards.
 */
package by.syvetia.transport.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.flows.PlacesRepository
import app.map.ui.RoutePathFragment
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import by.syvetia.transport.utils.state.StateMachine
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import paths.emptyPathPoint
import stubs.AvmMobileStandIn
import java.util.concurrent.TimeUnit

/**
 * The map screen as a new user meets it: its menu button and the drawer's version, and
 * links given as the launch intent (a cold start) against the stand-in city.
 */
@RunWith(RobolectricTestRunner::class)
class MapStartTest {

    /**
     * Set by start, which every test calls first, and read by closeTheMap after each test.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(intent: Intent): MainActivity {
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs the work that the activity's start posted to the main looper before the test reads
        // or touches any view.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * A resumed map screen's timers (vehicles, clusters) would go on asking the server during the
     * next tests, and Compose work left queued at the end stalls the compositions of the next tests.
     */
    @After
    fun closeTheMap() {
        // Walks the lifecycle in order: pause, stop, destroy. The looper then idles, so callbacks
        // posted by the teardown run now and not during the next test.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The query is appended as given, so callers must pass it already encoded. The trip tests
     * write each comma as %252C, so it is still %2C after one decoding.
     */
    private fun link(query: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://transit-maps.example/maps?$query"))

    /**
     * Returns the first non-null value the lambda gives. The no-argument idleMainLooper runs only
     * tasks that are already due, so the 50 ms sleep lets work on other threads deliver. When the
     * deadline passes, error throws IllegalStateException.
     */
    private fun <T> await(seconds: Int = 20, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            // let is inline, so `return it` leaves await itself, not just the lambda.
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("not reached in time")
    }

    @Test
    fun theMenuButtonOpensTheDrawerWithTheVersionAndAnItemClosesIt() {
        val activity = start(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        val drawer = activity.mainBinding.drawerLayout
        // the drawer's slide ends as its frames would end it
        val slide = { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); drawer.computeScroll(); ShadowLooper.idleMainLooper() }
        // a finger on the card's text opens the search (the schedule tab); Back returns to the map
        val tabs = activity.mainBinding.content.bottomNavigation
        // The touch goes through the activity's dispatch, so it reaches whatever view lies on top
        // at that point. That is why the menu button, which lies over the card, gets its own touch
        // below.
        touch(activity, activity.findViewById(R.id.floating_search_panel)!!)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_schedule, tabs.selectedItemId)
        // Back must return from the schedule tab to the map before the menu button is touched.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // and one on the menu button, which lies over the card's left end, opens the drawer
        touch(activity, activity.findViewById(R.id.iv_navigation_bar)!!)
        slide()
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        assertEquals("Version 1.0", activity.mainBinding.appVersionText.text.toString())
        // A click on a drawer item must close the drawer; the second slide lets the closing
        // animation finish before the check.
        activity.findViewById<View>(R.id.dev_message)!!.performClick()
        slide()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
    }

    /** A down and an up at [view]'s centre, through the activity's window as a finger gives them. */
    private fun touch(activity: MainActivity, view: View) {
        // getLocationInWindow gives window coordinates, which dispatchTouchEvent expects. Adding
        // half the size finds the centre: a view at (40, 100) sized 80 by 60 is touched at (80,
        // 130).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Down and up share one timestamp, so the gesture lasts zero time and is taken as a tap,
        // not a long press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    @Test
    fun aStopLinkAtAColdStartOpensTheStopOnceItsDataIsStored() {
        // The link names a stop before any stops are stored. The test stores them only afterwards,
        // so it passes only if opening the stop waits for its data.
        val activity = start(link("z=16&lat=53.512&lng=27.0&mode=3&stop=106"))
        // the stops table as the stops worker fills it, after the start
        val app = ApplicationProvider.getApplicationContext<App>()
        // The repository is taken from the Hilt entry point and cast to PlacesRepository; the cast
        // throws if the graph gives another type.
        runBlocking { (EntryPoints.get(app, AppComponent::class.java).placesRepositoryProvider.get() as PlacesRepository).insertStops() }
        // takeIf turns any other state name into null, so await keeps polling until the state is
        // StopState.
        await { StateMachine.getState().name.takeIf { it == "StopState" } }
        activity.closeBottomSheet()
    }

    @Test
    fun aRouteLinkAtAColdStartOpensTheRouteOnceTheRoutesHaveLoaded() {
        val activity = start(link("z=16&lat=53.5&lng=27.012&mode=0&route=3001"))
        // the routes of place 1 as the city's choice loads them, after the start
        runBlocking { activity.mainViewModel.routeRepository.syncRoutes(1L) }
        await { StateMachine.getState().name.takeIf { it == "RouteState" } }
        activity.closeBottomSheet()
    }

    @Test
    fun aTripLinksTransportTypesAndTimeGoIntoTheRequestAndItsRoutesAreListed() {
        // Cleared before the start, so a request left by an earlier test cannot satisfy the await
        // below.
        AvmMobileStandIn.lastOptimumRequest = null
        // Lesnaya 1 to Tsentralnaya 10 by bus or tram (the link's 0 and 2) at 10:15
        val activity = start(link("mode=2&lat=53.5&lng=27.012&p1=53.5%252C27.012&p2=53.509271%252C26.971468&f=0%252C2&t=10:15"))
        val viewModel = linkedTripPlanner(activity)
        try {
            // The request is matched on the latitude of the link's p2, so only the request built
            // from this link passes.
            val request = await { AvmMobileStandIn.lastOptimumRequest?.takeIf { it.secondaryMeta.latitude == 53.509271 } }
            assertEquals(listOf(0, 2), request.valuesList)
            // 10:15 today as a minute of the week, in the request's departure field
            assertEquals(10 * 60 + 15, request.level % 1440)
            // the route tab's own starts, late under load (a new tab's empty point, the phone's
            // position), leave the link's start on the shared planner
            runBlocking {
                // join waits for the launched search to finish, so its effect on the planner is in
                // place before the assertion.
                viewModel.launchRouteSearch(emptyPathPoint(), activity, true).join()
                viewModel.getLocationPoint(activity)
            }
            // The start must still be the link's p1 latitude after both calls, so neither the
            // empty point nor the location lookup may replace it.
            assertEquals(53.5, viewModel.constructPath.state.value.from!!.lat, 0.0)
            // Passes once the planner's state lists at least one optimum route for the linked
            // trip.
            await { viewModel.state.value.optimumRoutes.takeIf { it.isNotEmpty() } }
        } finally {
            // Runs even after a failure, so the link's transport types and time do not carry over
            // to the next tests.
            resetTripChoices(viewModel)
            AvmMobileStandIn.lastOptimumRequest = null
        }
    }

    @Test
    fun aTripLinkWithOnlyItsPointsOpensThatTrip() {
        // a trip link need not carry a map position (lat, lng)
        val activity = start(link("mode=2&p1=53.5%252C27.012&p2=53.509271%252C26.971468&f=0%252C2&t=10:15"))
        val viewModel = linkedTripPlanner(activity)
        try {
            // Waits until the destination is set. By then the start must also be set, which the
            // next assertion requires.
            val trip = await { viewModel.constructPath.state.value.takeIf { it.to != null } }
            assertEquals(listOf(53.5, 53.509271), listOf(trip.from!!.lat, trip.to!!.lat))
        } finally {
            resetTripChoices(viewModel)
        }
    }
}

/** The trip planner of the route tab a path link opened (its PathSearchFragment with LOAD_PATH). */
internal fun linkedTripPlanner(activity: FragmentActivity): PathViewModel {
    // Takes the last fragment whose arguments have LOAD_PATH set to true, so the newest route tab
    // wins. first throws if that tab has no RoutePathFragment child.
    val screen = activity.supportFragmentManager.fragments
        .last { it.arguments?.getBoolean("LOAD_PATH") == true }
        .childFragmentManager.fragments.first { it is RoutePathFragment }
    // The view model is scoped to the RoutePathFragment, so this returns the instance that screen
    // uses, not a new one.
    return ViewModelProvider(screen)[PathViewModel::class.java]
}

/**
 * A link's transport types and time are stored as the planner's choices: back to the defaults for
 * the next tests (and the screen's recomposition this asks for runs now, not in the next test).
 */
internal fun resetTripChoices(viewModel: PathViewModel) {
    // Calls changeTransport with true for every TransportTypesForCreateRoute value; runBlocking
    // waits for each call.
    runBlocking { TransportTypesForCreateRoute.values().forEach { viewModel.changeTransport(it, true) } }
    // putInt takes the value first and the key second here, so 0 is written under both keys.
    listOf("PATH_START_TIME", "PATH_START_DAY").forEach { viewModel.pathPreferences.preferences.putInt(0, it) }
    // Idles so the recomposition that the changes ask for runs inside this test.
    ShadowLooper.idleMainLooper()
}
