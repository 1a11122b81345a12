package by.syvetia.transport.presentation.compose.screens.staticTimetable

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.TripInfoFragment
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.routeInfo.waitFor
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.ui.TimetableActivity
import by.syvetia.transport.presentation.ui.ensureAppMembers
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn
import stubs.CityData
import java.util.Locale

/** A route's timetable at a stop (TimetableActivity, type 0) and one of its trips, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TimetableActivityTest {
    /**
     * JUnit makes a new instance for each test, so the city data is loaded again for each one.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val city = CityData.load()
    private val route = city.routes.first()

    @Before
    fun start() {
        // Runs before each test, ahead of any activity being built.
        ensureAppMembers(app)
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
    }

    private fun open(stopId: Long): Pair<TimetableActivity, StaticTimetableViewModel> {
        // The extras are the keys the activity reads to choose the timetable, the stop and the
        // route.
        val intent = Intent(app, TimetableActivity::class.java)
            .putExtra("TIMETABLE_TYPE", 0).putExtra("STOP_ID", stopId).putExtra("ROUTE_ID", route.id)
            .putExtra("TRANSPORT_TYPE", route.type).putExtra("ROUTE_NUMBER", route.number)
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        return activity to ViewModelProvider(activity)[StaticTimetableViewModel::class.java]
    }

    /**
     * Wraps past midnight: 1505 minutes gives hour 25 % 24 = 1 and minute 5, printed as "01:05".
     */
    private fun clock(minutes: Int) = String.format(Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60)

    @Test
    fun timetableShowsTheDeparturesOfTheChosenDay() {
        // The route's second stop in direction A, so departures there come one ride after the
        // first stop.
        val (activity, model) = open(route.stopsA[1])
        waitFor { model.timetableState.value.dataState is StaticTimetableDataStateViewEntity.OneDirectionSuccess }
        assertEquals(Days.currentDay, model.timetableState.value.day)

        // A neighbour of today, so the day switch (which starts on today) has it in view.
        val day = if (Days.currentDay == 6) 5 else Days.currentDay + 1
        // The day label comes from the string array at the same index as the day.
        clickText(composeRoot(activity), app.resources.getStringArray(R.array.days_of_week)[day])
        waitFor { model.timetableState.value.day == day && model.timetableState.value.dataState is StaticTimetableDataStateViewEntity.OneDirectionSuccess }
        // The stand-in's departures from the route's second stop, by hour (the pages the screen shows).
        val shown = model.timetableState.value.dataState as StaticTimetableDataStateViewEntity.OneDirectionSuccess
        // The n-th departure leaves the first stop at first + n * headway and reaches the second
        // stop one ride later. For example, first 360, headway 30 and ride 3 give 363, 393 and
        // 423.
        val departures = (0 until route.trips()).map { route.first + it * route.headway + route.ride }
        // Each hour that has departures appears once, in order.
        assertEquals(departures.map { it / 60 }.distinct(), shown.timetable.map { it.hour })
        // substring(3) keeps the minutes of HH:MM. A minute entry on screen can hold several
        // space-separated minutes, so those are split before comparing.
        assertEquals(departures.map { clock(it).substring(3) }, shown.timetable.flatMap { row -> row.minutes.flatMap { it.minute.split(" ") } })
    }

    @Test
    fun tripShowsItsStopsAndTimes() {
        val (activity, model) = open(route.stopsA[1])
        waitFor { model.timetableState.value.dataState is StaticTimetableDataStateViewEntity.OneDirectionSuccess }
        // The stand-in numbers a trip route * 100000 + direction * 10000 + its number of the day.
        val trip = 2
        // With no direction term added, the id names trip number 2 of direction A.
        val dialog = TripInfoFragment.newInstance(route.id * 100000 + trip, model.timetableState.value)
        dialog.show(activity.supportFragmentManager, null)
        waitFor { dialog.tripInfoViewModel.value.tripInfoStateHolder.value.state is TripInfoDataState.Success }
        // The stops of the trip in order, each with its time (what TripInfoItems lists), under
        // the route's number in the dialog's header.
        val shown = dialog.tripInfoViewModel.value.tripInfoStateHolder.value.state as TripInfoDataState.Success
        assertEquals(route.stopsA.map { id -> city.stops.first { it.id == id }.name }, shown.list.map { it.stopName })
        // Stop i of the trip is reached at first + 2 * headway + i * ride. With first 360, headway
        // 30 and ride 3, stop 1 comes at 423, shown as 07:03.
        assertEquals(route.stopsA.indices.map { clock(route.first + trip * route.headway + it * route.ride) }, shown.list.map { it.time })
        // swipeToElement is the list position that should point at the stop the timetable was
        // opened for.
        assertEquals(route.stopsA[1], shown.list[shown.swipeToElement].stopId)
        // Searches the dialog's window, whose composition is separate from the activity's.
        waitFor { shows(dialog.dialog!!.window!!.decorView, route.number) }
        assertEquals(route.number, dialog.tripInfoViewModel.value.tripInfoStateHolder.value.transportName)
    }

    @Test
    fun serverErrorShowsTheRoutesErrorBlock() {
        // The first stop that lies on neither direction of the route; first throws if there is
        // none.
        val elsewhere = city.stops.first { it.id !in route.stopsA && it.id !in route.stopsB }.id
        val (activity, model) = open(elsewhere)
        waitFor { model.timetableState.value.dataState is StaticTimetableDataStateViewEntity.IsEmpty }
        waitFor { shows(activity.window.decorView, app.getString(R.string.schedule_not_found)) }
        // Even in the empty state the model keeps the route id from the intent.
        assertTrue(model.timetableState.value.routeId == route.id)
    }

    /**
     * Finds the first host view under view in pre-order, then an exact text in its semantics tree;
     * returns false when there is no host view.
     */
    private fun shows(view: View, text: String): Boolean {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun find(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { find(it) }
        return root(view)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) } == true
    }
}
