/*
 * Drives PathViewModel end to end under Robolectric. Each test starts AvmMobileStandIn, builds a
 * Host activity and takes the view model scoped to it. It then sets the trip's ends with
 * launchRouteSearch and launchRouteRefresh, and polls with await until the state shows matching
 * routes or AvmMobileStandIn records the expected request. AvmMobileStandIn.lastOptimumRequest is
 * shared between steps, so each check either clears it first or waits for a request carrying its
 * own points.
 */
package by.syvetia.transport.presentation.viewmodel

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.favorite.model.NamedPoint
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import fragments.PathSearchFragment
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import messages.Snapshot
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import stubs.AvmMobileStandIn

/**
 * The trip tab's view model from the graph plans through RouteOptimizer and the stand-in
 * server's GetOptimumRoutes, the ends set as RoutePathFragment sets a picked point.
 */
@RunWith(RobolectricTestRunner::class)
class TripPlanningTest {

    /**
     * An activity class declared in the test so Robolectric can build and set it up; every view
     * model in these tests is scoped to an instance of it.
     */
    class Host : Hilt_TimetableActivity()

    /**
     * The checks below compare start and end by latitude alone in several places, so these two
     * points must keep different latitudes.
     */
    private val lesnaya = NamedPoint(53.5, 27.012, "Lesnaya 1")
    private val tsentralnaya = NamedPoint(53.509271, 26.971468, "Tsentralnaya 10")

    /**
     * Each call gives a new, fully set-up activity and so a new PathViewModel; the history check
     * relies on that to read state not held by the first view model.
     */
    private fun pathViewModel(): Pair<Host, PathViewModel> {
        AvmMobileStandIn.ensureStarted()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        return activity to ViewModelProvider(activity)[PathViewModel::class.java]
    }

    /**
     * Drains the main looper before each try so posted work and state updates run, then sleeps 50
     * ms: 200 tries give about 10 seconds before the test fails. Null means not yet, so callers
     * turn a Boolean into takeIf { it } to wait for true.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("not reached in time")
    }

    /** The routes shown, once they run from [start] (their first leg's first point) and are not [shown]. */
    private fun routesFrom(viewModel: PathViewModel, start: NamedPoint, shown: Any? = null) = await {
        // Passing the previous list as shown skips it by identity, so a replan that still starts
        // at the same point is seen only once a new list object arrives; an empty list never
        // counts.
        viewModel.state.value.optimumRoutes.takeIf { routes ->
            routes !== shown && routes.isNotEmpty() && routes.all {
                // A route with no legs, or a first leg with no points, makes first() throw, which
                // fails the wait instead of skipping the list.
                val first = it.grpcOptimumRoute.elements.first().points.first().point
                first.latitude == start.lat && first.longitude == start.lon
            }
        }
    }

    @Test
    fun aPlannedTripStartsAtTheStartSwapsAndIsKeptInTheHistory() {
        val (activity, viewModel) = pathViewModel()
        // Tuesday (day 2) 10:00 as a departure time, set before the ends; updateTime suspends,
        // hence runBlocking.
        runBlocking { viewModel.updateTime(10, 0, 2, true) }
        // The start is set first and the destination second, so the planned routes must begin at
        // lesnaya.
        viewModel.launchRouteSearch(lesnaya, activity, true)
        viewModel.launchRouteRefresh(tsentralnaya, activity, true)

        routesFrom(viewModel, lesnaya)
        // The search is over: the screen shows the routes, not its loading view.
        assertFalse(viewModel.state.value.isLoading)
        // Swaps pointFrom and pointTo and replans; the next wait accepts only lists whose legs
        // begin at tsentralnaya, so the routes from before the swap cannot satisfy it.
        runBlocking { viewModel.reverseTradePoints(activity) }
        routesFrom(viewModel, tsentralnaya)
        assertEquals(tsentralnaya, viewModel.state.value.pointFrom)
        assertEquals(lesnaya, viewModel.state.value.pointTo)

        // A screen opened later lists the trip among the past searches.
        val later = pathViewModel().second
        // Waits for a non-empty history, then matches the trip by the names given to NamedPoint,
        // in the order it was first planned.
        assertTrue(await { later.state.value.historyRoutes.takeIf { it.isNotEmpty() } }
            .any { it.pathFrom == "Lesnaya 1" && it.pathTo == "Tsentralnaya 10" })
    }

    @Test
    fun anAnswerComingAfterTheTripWasSwappedLeavesTheSwappedTripsRoutes() {
        val (activity, viewModel) = pathViewModel()
        // The route repository's stub is replaced by one wrapped in an interceptor; the finally
        // block restores the original whatever the outcome.
        val grpc = App.instance.repositories.routeRepo.remoteSource
        val stub = grpc.stub
        // release holds the delayed answer back until the swapped routes are shown; answered
        // signals that the held call's close has been passed on.
        val release = CountDownLatch(1)
        val answered = CountDownLatch(1)
        // The answer to the search from Lesnaya 1 comes only when the swapped trip's routes are in.
        grpc.stub = stub.withInterceptors(object : ClientInterceptor {
            override fun <Q, A> interceptCall(method: MethodDescriptor<Q, A>, options: CallOptions, next: Channel): ClientCall<Q, A> =
                object : ForwardingClientCall.SimpleForwardingClientCall<Q, A>(next.newCall(method, options)) {
                    // Set per call from the message it carries, so each call decides on its own
                    // whether its answer is held.
                    var held = false

                    override fun sendMessage(message: Q) {
                        // True only for a Snapshot whose start latitude equals lesnaya's 53.5;
                        // other messages give null and leave held false, so their calls pass
                        // straight through.
                        held = (message as? Snapshot)?.startValue?.latitude == lesnaya.lat
                        super.sendMessage(message)
                    }

                    override fun start(listener: Listener<A>, headers: Metadata) =
                        super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<A>(listener) {
                            // Blocks the call's close until release, so the app gets the lesnaya
                            // result only after the test has seen the swapped routes; answered
                            // counts down after super.onClose has handed the result on.
                            override fun onClose(status: Status, trailers: Metadata) {
                                if (held) release.await()
                                super.onClose(status, trailers)
                                if (held) answered.countDown()
                            }
                        }, headers)
                }
        })
        try {
            // Cleared so the wait below sees only a request sent by this test.
            AvmMobileStandIn.lastOptimumRequest = null
            // join lets the destination's job finish before the start is set, so the lesnaya
            // search is launched afterwards.
            runBlocking { viewModel.launchRouteRefresh(tsentralnaya, activity, true).join() }
            viewModel.launchRouteSearch(lesnaya, activity, true)
            // Waits until the lesnaya search has reached AvmMobileStandIn, so the swap happens
            // while that call's answer is held.
            await { AvmMobileStandIn.lastOptimumRequest?.takeIf { it.startValue.latitude == lesnaya.lat } }
            runBlocking { viewModel.reverseTradePoints(activity) }
            routesFrom(viewModel, tsentralnaya)
            // Lets the held close go on; answered then shows that the late result reached the app
            // within 5 seconds.
            release.countDown()
            assertTrue(answered.await(5, TimeUnit.SECONDS))
            // For about half a second after the late answer, every route must still start at
            // tsentralnaya's latitude; the stale lesnaya result must not replace the swapped
            // trip's routes.
            repeat(10) {
                Thread.sleep(50)
                assertTrue(viewModel.constructPath.state.value.routes.all { it.elements.first().points.first().point.latitude == tsentralnaya.lat })
            }
        } finally {
            // Counted down again in case an assertion failed before release, so no call stays
            // blocked in onClose; a countDown on a latch already at zero has no effect.
            release.countDown()
            grpc.stub = stub
        }
    }

    @Test
    fun theTimeAndTransportTypesChosenGoIntoTheRequest() {
        val (activity, viewModel) = pathViewModel()
        viewModel.launchRouteSearch(lesnaya, activity, true)
        viewModel.launchRouteRefresh(tsentralnaya, activity, true)
        // The wait keys on secondaryMeta carrying tsentralnaya's latitude; by default valuesList
        // holds 0, the type that changeTransport(BUS, false) removes below.
        await { AvmMobileStandIn.lastOptimumRequest?.takeIf { it.secondaryMeta.latitude == tsentralnaya.lat } }
        assertTrue(AvmMobileStandIn.lastOptimumRequest!!.valuesList.contains(0))

        AvmMobileStandIn.lastOptimumRequest = null
        // Kept so the wait after the reload can tell the new list from this one by identity.
        val withBuses = routesFrom(viewModel, lesnaya)
        runBlocking {
            viewModel.changeTransport(TransportTypesForCreateRoute.BUS, false)
            viewModel.updateTime(10, 30, 2, true)
        }
        // loadPath replans with the changed transport and time; lastOptimumRequest was cleared
        // before, so the await returns this request.
        viewModel.loadPath(activity)
        val request = await { AvmMobileStandIn.lastOptimumRequest }
        assertFalse(request.valuesList.contains(0))
        // Tuesday (day 2) 10:30 as a minute of the week, in the request's departure field.
        assertEquals(2 * 1440 + 630, request.level)
        // With a departure time the arrival field stays 0.
        assertEquals(0, request.value)
        val legs = routesFrom(viewModel, lesnaya, withBuses).flatMap { it.grpcOptimumRoute.elements }
        // Once type 0 is left out of the request, no leg of the new routes uses it.
        assertTrue(legs.none { it.type == 0 })

        // An arrival time (the sheet's second tab) goes into the arrival field instead.
        AvmMobileStandIn.lastOptimumRequest = null
        runBlocking { viewModel.updateTime(11, 0, 2, false) }
        viewModel.loadPath(activity)
        val arrival = await { AvmMobileStandIn.lastOptimumRequest }
        assertEquals(0, arrival.level)
        // 11:00 is 660 minutes, so Tuesday 11:00 is 2 * 1440 + 660 = 3540; the departure field
        // becomes 0.
        assertEquals(2 * 1440 + 660, arrival.value)

        // The sheet's "set current time" (SetCurrentTime) makes the time a departure again.
        runBlocking { viewModel.updateTime(10, 30, 2, false); viewModel.updateTime(false) }
        assertTrue(viewModel.state.value.isStartTime)
    }

    @Test
    fun aPointSearchedByTextComesBackAndStaysInThePointHistoryUntilItsStarRemovesIt() {
        // The stand-in's places stored and place 1 chosen: the address search looks around it.
        val places = ViewModelProvider(pathViewModel().first)[SearchViewModel::class.java].placesUseCase
        runBlocking { places.syncPlaces() }
        places.preferences.store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        // The "to" field opens the point search (POINT_TYPE 2), as RoutePathFragment opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RoutePointSearchActivity::class.java).putExtra("POINT_TYPE", 2)
        val search = Robolectric.buildActivity(RoutePointSearchActivity::class.java, intent).setup().get()
        // Typing and tapping the icon starts the text search; the activity finishes with its
        // result, which the wait detects through isFinishing.
        search.binding.searchLine.setText("Lesnaya 5")
        search.binding.searchIcon.performClick()
        await { search.isFinishing.takeIf { it } }
        val result = shadowOf(search).resultIntent
        val point = result.getParcelableExtra<NamedPoint>("ROUTE_POINT")!!
        assertEquals(listOf(53.4915, 26.984), listOf(point.lat, point.lon))
        // The POINT_TYPE of the launching intent comes back in the result, so the caller can tell
        // which field the point is for.
        assertEquals(2, result.getIntExtra("POINT_TYPE", 0))

        // The next search screen lists it (under the list's header); its star takes it out.
        val next = Robolectric.buildActivity(RoutePointSearchActivity::class.java, intent).setup().get()
        val list = next.binding.historyListView
        // Two rows are the header plus the one stored point, so the point sits at position 1.
        await { list.adapter.count.takeIf { it == 2 } }
        val row = list.adapter.getView(1, null, list)
        assertEquals(point.name, row.findViewById<TextView>(R.id.history_point_name)!!.text.toString())
        // The star removes the point; the count falls back to 1, the header alone.
        row.findViewById<View>(R.id.history_point_favorite)!!.performClick()
        await { list.adapter.count.takeIf { it == 1 } }
    }

    /**
     * Collects the node's Text semantics values, then those of its children depth first; a node
     * without Text adds nothing because of orEmpty.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun withNoStartPointTheTripTabShowsItsEmptyPointMessage() {
        holdInfiniteAnimations()
        val (activity, _) = pathViewModel()
        // The trip tab as MainActivity opens it with no point: PathSearchFragment -> RoutePathFragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PathSearchFragment()).commitNow()
        // Returns all the composed texts once the empty-history header is among them, so the From
        // and To labels are checked against the same snapshot.
        val shown = await { texts(composeRoot(activity)).takeIf { activity.getString(R.string.empty_history_list_header) in it } }

        assertTrue(activity.getString(R.string.from_label) in shown)
        assertTrue(activity.getString(R.string.to_label) in shown)
    }
}
