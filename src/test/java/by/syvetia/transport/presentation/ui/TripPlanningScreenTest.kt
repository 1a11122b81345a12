/*
 * Drives MainActivity's route tab end to end against AvmMobileStandIn. Points are set by answering
 * the search activity that the header starts, routes are awaited in the tab's view model, and the
 * Compose header and history list are read through the semantics tree. screen finds the
 * RoutePathFragment inside the last PathSearchFragment, shown lists its texts, clear taps a
 * field's clear icon, and routesFrom waits for routes that begin at a given point. Work runs on
 * real threads, so await alternates looper idles with sleeps until a value appears.
 */
package by.syvetia.transport.presentation.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.favorite.model.NamedPoint
import app.map.ui.RoutePathFragment
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.findComposeRoot
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import fragments.PathSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.AvmMobileStandIn
import java.util.concurrent.TimeUnit

/** Trip planning from MainActivity's route tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TripPlanningScreenTest {

    /**
     * Names are matched against the header and history texts; coordinates are matched against the
     * start of each route.
     */
    private val lesnaya = NamedPoint(53.4903, 26.9848, "Lesnaya 1")
    private val tsentralnaya = NamedPoint(53.5116, 27.0096, "Tsentralnaya 12")
    private val mira = NamedPoint(53.4975, 26.993, "Mira 5")

    /** The route tab's screen (RoutePathFragment in PathSearchFragment). */
    private fun screen(activity: MainActivity): RoutePathFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<PathSearchFragment>().last()
            .childFragmentManager.findFragmentById(R.id.path_search_container) as RoutePathFragment

    private fun shown(activity: MainActivity): List<String> = texts(composeRoot(screen(activity).requireView()))

    /** MainActivity on its route tab, which starts from the current position ("My location"). */
    private fun routeTab(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        ensureAppMembers(app)
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        // Built with the launcher intent, with the route tab selected right after setup and before
        // any idling.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.navigation_route
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun <T> await(value: () -> T?): T {
        // Up to 200 rounds of 50 ms of looper time and a 50 ms sleep, about 10 s of real time,
        // before failing.
        repeat(200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // repeat is inline, so this return leaves await itself with the first non-null value.
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("not reached in time")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The header's [field] ("From"/"To") opens the point search; [point] comes back as its pick. */
    private fun pick(activity: MainActivity, field: String, point: NamedPoint) {
        // Waits until the header shows the field's label, because a click before that would find
        // no node.
        await { shown(activity).takeIf { field in it } }
        clickText(composeRoot(screen(activity).requireView()), field)
        // The search activity is only recorded, never run; its result is fed back directly with
        // the chosen point and the POINT_TYPE that the request carried, or 1 if it carried none.
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("ROUTE_POINT", point).putExtra("POINT_TYPE", search.getIntExtra("POINT_TYPE", 1)))
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { findText(it, text) }

    /** The clear icon next to the header field showing [text] (the node after the field's own). */
    private fun clear(activity: MainActivity, text: String) {
        var node = findText(composeRoot(screen(activity).requireView()), text)!!
        // Climbs from the text node to the nearest clickable ancestor, the field itself; parent!!
        // throws at the root if there is none.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        val row = node.parent!!.children
        // The clear icon is taken to be the sibling right after the field in its parent's
        // children; if the field is the last child, the index is out of range and the call throws.
        row[row.indexOfFirst { it.id == node.id } + 1].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The routes the screen holds once they start at [start]. */
    private fun routesFrom(activity: MainActivity, start: NamedPoint) = await {
        screen(activity).pathViewModel.state.value.optimumRoutes.takeIf { routes ->
            routes.isNotEmpty() && routes.all { it.grpcOptimumRoute.elements.first().points.first().point.latitude == start.lat }
        }
    }

    @Test
    fun theArrivalTabSendsAnArrivalTime() {
        val activity = routeTab()
        pick(activity, activity.getString(R.string.to_label), tsentralnaya)
        // The request sent once the destination is set is awaited and then cleared, so the next
        // await sees only the request that Done sends.
        await { AvmMobileStandIn.lastOptimumRequest }
        AvmMobileStandIn.lastOptimumRequest = null
        // The time sheet's arrival tab, then Done.
        clickText(composeRoot(screen(activity).requireView()), activity.getString(R.string.arrival_date))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickText(composeRoot(screen(activity).requireView()), activity.getString(R.string.done))
        val request = await { AvmMobileStandIn.lastOptimumRequest }
        // The week minute goes into the arrival field, the departure field stays empty.
        assertEquals(0, request.level)
        assertTrue(request.value > 0)
    }

    /** The trip Lesnaya 1 to Tsentralnaya 12 planned on the route tab (so it is stored), its routes in. */
    private fun plannedTrip(): MainActivity {
        val activity = routeTab()
        pick(activity, activity.getString(R.string.to_label), tsentralnaya)
        // The start begins as My location; it is cleared so the From field can be picked.
        clear(activity, activity.getString(R.string.my_location_label))
        pick(activity, activity.getString(R.string.from_label), lesnaya)
        // Waiting for routes from the picked start makes sure the trip has been planned before the
        // test goes on.
        routesFrom(activity, lesnaya)
        return activity
    }

    /** The field showing [text] cleared: the list shows the trips stored so far, not its empty message. */
    private fun clearedShowsHistory(activity: MainActivity, text: String) {
        clear(activity, text)
        await { shown(activity).takeIf { activity.getString(R.string.history) in it } }
        // Checked only after the history header appears, so the absence of the empty-list message
        // means stored trips are listed.
        assertTrue(activity.getString(R.string.empty_history_list_header) !in shown(activity))
    }

    @Test
    fun afterAChangedStartTheNewRoutesAndTheStoredTripShow() {
        val activity = plannedTrip()
        clearedShowsHistory(activity, lesnaya.name)
        pick(activity, activity.getString(R.string.from_label), mira)
        routesFrom(activity, mira)
        // The new start must be shown, and the stored destination must appear in the same texts.
        assertTrue(await { shown(activity).takeIf { mira.name in it } }.contains(tsentralnaya.name))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun afterARemovedDestinationTheStoredTripShowsAndATapSearchesItAgain() {
        val activity = plannedTrip()
        clearedShowsHistory(activity, tsentralnaya.name)
        // the trip's row, laid out here (Robolectric draws no frame), searches it again; the first
        // request, from "My location", may be stored too, so the row is the one with both names
        val trip = listOf(lesnaya.name, tsentralnaya.name)
        // Each round lays out the composition so that the history rows exist in the semantics
        // tree; lastOrNull takes the last clickable node, in depth-first order, whose texts hold
        // both names.
        val row = await { findComposeRoot(screen(activity).requireView())!!.measureAndLayoutForTest(); clickables(composeRoot(screen(activity).requireView())).lastOrNull { texts(it).containsAll(trip) } }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        routesFrom(activity, lesnaya)
        // Tapping the history row brings back the destination as well as the start.
        assertEquals(tsentralnaya.name, screen(activity).pathViewModel.state.value.pointTo!!.name)
    }

    @Test
    fun thePointSearchsMapButtonPicksThePointOnTheMap() {
        val activity = routeTab()
        clickText(composeRoot(screen(activity).requireView()), activity.getString(R.string.to_label))
        val searchIntent = shadowOf(activity).nextStartedActivityForResult.intent
        // Each activity in the chain is built from the intent the previous one recorded, because
        // Robolectric launches none of them.
        val search = Robolectric.buildActivity(RoutePointSearchActivity::class.java, searchIntent).setup().get()
        search.findViewById<View>(R.id.select_on_map)!!.performClick()
        val started = shadowOf(search).nextStartedActivityForResult
        assertEquals(SelectPointMapActivity::class.java.name, started.intent.component!!.className)
        val map = Robolectric.buildActivity(SelectPointMapActivity::class.java, started.intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The camera is moved to the destination's coordinates, so the picked point should equal
        // them.
        map.map.googleMap.moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(tsentralnaya.lat, tsentralnaya.lon), 15f))
        map.findViewById<View>(R.id.select_point_confirm)!!.performClick()
        // Results are passed back by hand, innermost first: from the map to the search, then from
        // the search to the main screen.
        shadowOf(search).receiveResult(started.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        shadowOf(activity).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val to = await { screen(activity).pathViewModel.state.value.pointTo }
        assertEquals(listOf(tsentralnaya.lat, tsentralnaya.lon), listOf(to.lat, to.lon))
        // The header then shows the on-map label in place of a street name.
        await { shown(activity).takeIf { activity.getString(R.string.on_map_label) in it } }
    }
}
