/*
 * Exercises the favourites view models and dialogs inside a bare Hilt activity, over the app's
 * Room database and AvmMobileStandIn with a fixed clock. The Before hook builds the host, takes
 * the Hilt entry-point graph and writes one stop with three routes straight into SQL, so each view
 * model starts from a known database. Most work finishes on background threads, so waitFor idles
 * the main looper and sleeps between checks for up to 200 rounds. Views and dialogs are read
 * through their Compose semantics, found by walking the view trees for a Compose root.
 */
package by.syvetia.transport.presentation.viewmodel

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.clickDescription
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.viewmodel.FavoriteStopsDialog
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import favorites.FavoritesHostFragment
import androidx.lifecycle.ViewModelProvider
import app.api.FavoriteRouteRepositoryDb
import app.data.FavoriteStopsDatabase
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity
import app.di2.AppComponent
import app.di2.TimetableViewModelFactory
import dagger.hilt.android.lifecycle.withCreationCallback
import app.presentation.coroutines.FavoriteStopSaver
import app.presentation.coroutines.loadStopsSuspend
import app.repository.RouteRepositoryBundle
import by.syvetia.transport.App
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.utils.timetable.getTime
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * The favourites tab's view models from the graph, over the app's database and
 * the stand-in server; the tab's label sheet.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelsTest {

    /**
     * An empty subclass of the generated Hilt activity, enough to host Hilt view models and
     * dialogs with no screen of its own.
     */
    class Host : Hilt_TimetableActivity()

    /**
     * Set in start, which JUnit runs before every test, along with provider and activity.
     */
    private lateinit var graph: AppComponent
    private lateinit var provider: ViewModelProvider
    private lateinit var activity: Host

    @Before
    fun start() {
        // Set before the host is built, so every load in the test sees one clock; stop clears it.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        AvmMobileStandIn.ensureStarted()
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        provider = ViewModelProvider(activity)
        graph = EntryPoints.get(activity.application, AppComponent::class.java)
        // The stop and its three routes as the stops and routes loaders store them.
        val db = ((graph.favoriteStopsDaoProvider.get() as RouteRepositoryBundle).routeDao as FavoriteStopsDatabase)
            .database.openHelper.writableDatabase
        db.execSQL("INSERT INTO stops (stopId, stop_name, stop_name_national, stop_name_en, latitude, longitude, type, address, placeId) VALUES (101, 'Lesnaya 1', 'Lesnaya 1', 'Lesnaya 1', 53.5, 27.012, 1, '', 1)")
        for ((route, number, type) in listOf(Triple(1001, "1", 0), Triple(1002, "12", 0), Triple(3001, "7", 2))) {
            // Bound parameters fill the id, number and type, and placeId is stored as the text
            // '[1]'.
            db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES (?, ?, 'A', 'B', 'A', 'B', 'A', 'B', ?, '[1]', 0, 0)", arrayOf(route, number, type))
        }
    }

    @After
    fun stop() {
        System.clearProperty("standin.clock")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            // Runs only the tasks due on the main looper; results from background threads arrive
            // during the sleep.
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so a condition that holds at once still returns after one
            // idle.
            if (condition()) return
            Thread.sleep(50)
        }
        // 200 rounds with a 50 ms sleep each give about 10 seconds before the named wait fails.
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun favouriteStopShowsTheServersArrivalsTakesALabelAndIsDeleted() {
        val viewModel = provider[FavoriteStopsViewModelV2::class.java]
        // The full-screen stop info's star: the stop is saved with the routes of its timetable.
        val stop = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras.withCreationCallback<TimetableViewModelFactory> { it.createTimetableViewModel(101L) })[TimetableViewModel::class]
        // The load starts only once the loaded-routes flow has a collector, so the routes it emits
        // reach the timetable.
        waitFor("the timetable's collector") { stop.timetableStopUseCase.loadedRoutesFlow.subscriptionCount.value > 0 }
        stop.loadStopAnnotationsForTimetable()
        waitFor("the stop's timetable") { stop.timetable.routes.isNotEmpty() }
        stop.addToFavorites()
        waitFor("the saved stop") { runBlocking { viewModel.favoriteStopUseCase.checkFavorite(101) } }
        // The saved favourite is given a label, and the save is awaited before polling.
        runBlocking { FavoriteStopSaver(viewModel, 101, "Home").save() }

        // The stop comes with its label and its routes with the server's minutes.
        waitFor("the stop with its routes' minutes") {
            // Waits on all three conditions together, because the label, the route set and their
            // arrivals arrive at different times.
            viewModel.state.value.listOfStops.map { it.stopId to it.label } == listOf(101L to "Home") &&
                viewModel.routesByStop[101]?.map { it.routeId }?.toSet() == setOf(1001L, 1002L, 3001L) &&
                viewModel.routesByStop[101]!!.all { it.infoList.isNotEmpty() }
        }
        val server = runBlocking { loadStopsSuspend(AppComponent.grpcClient(graph), 101) }
        for (route in viewModel.routesByStop[101]!!.filter { it.routeId != 1002L }) { // 1002 passes twice (both ways)
            // getTime(...).first is the first time derived from the server's minutes, and the view
            // model's state must equal it exactly.
            assertEquals(getTime(server.single { it.routeId == route.routeId }.infoM).first, route.firstTime.value)
        }

        // Saving again for the same stop replaces its label; singleOrNull below would give null if
        // a second row appeared.
        runBlocking { FavoriteStopSaver(viewModel, 101, "Work").save() }
        waitFor("the new label") { viewModel.state.value.listOfStops.singleOrNull()?.label == "Work" }

        viewModel.removeStop(101)
        waitFor("the stop to go") { runBlocking { !viewModel.favoriteStopUseCase.checkFavorite(101) } }
        assertTrue(viewModel.state.value.listOfStops.isEmpty())
        // Removing the stop also drops its entry in routesByStop.
        assertTrue(viewModel.routesByStop.isEmpty())
    }

    @Test
    fun reorderedStopsKeepTheirOrderAfterARestart() {
        val db = ((graph.favoriteStopsDaoProvider.get() as RouteRepositoryBundle).routeDao as FavoriteStopsDatabase)
            .database.openHelper.writableDatabase
        // A second stop, so that the order has something to change.
        db.execSQL("INSERT INTO stops (stopId, stop_name, stop_name_national, stop_name_en, latitude, longitude, type, address, placeId) VALUES (102, 'Lesnaya 2', 'Lesnaya 2', 'Lesnaya 2', 53.5, 27.014, 1, '', 1)")
        val viewModel = provider[FavoriteStopsViewModelV2::class.java]
        // Saved 101 first, then 102; the wait checks that the list keeps that order.
        runBlocking { for (stopId in listOf(101L, 102L)) FavoriteStopSaver(viewModel, stopId, "").save() }
        waitFor("both stops") { viewModel.state.value.listOfStops.map { it.stopId } == listOf(101L, 102L) }

        // FavoriteStops' drop: the second stop dragged above the first.
        viewModel.changeStopSequence(viewModel.state.value.listOfStops.reversed())

        // The next start: a new activity with its own view model reads the stops again.
        val restarted = ViewModelProvider(Robolectric.buildActivity(Host::class.java).setup().get())[FavoriteStopsViewModelV2::class.java]
        assertTrue(restarted !== viewModel)
        waitFor("the stops in the new order") { restarted.state.value.listOfStops.map { it.stopId } == listOf(102L, 101L) }
    }

    @Test
    fun theTabFollowsAStopStarredWhileItsRefreshIsBetweenTwoStops() {
        // Offline, so the only refresh is the tab's own (FavoriteStopsUpdate), not the timer's.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val dao = (graph.favoriteStopsDaoProvider.get() as RouteRepositoryBundle).routeDao
        (dao as FavoriteStopsDatabase).database.openHelper.writableDatabase
            .execSQL("INSERT INTO stops (stopId, stop_name, stop_name_national, stop_name_en, latitude, longitude, type, address, placeId) VALUES (102, 'Lesnaya 2', 'Lesnaya 2', 'Lesnaya 2', 53.5, 27.014, 1, '', 1)")
        val viewModel = provider[FavoriteStopsViewModelV2::class.java]
        // The refresh's first arrival time at 101 (its server call answered, the next stop not yet
        // taken) waits until stop 102 is starred and its id loaded.
        var starred = false
        // The observer runs on every global snapshot write and blocks the writing thread; once a
        // write hits a firstTime state of stop 101, the refresh pauses at that point.
        val hold = Snapshot.registerGlobalWriteObserver { state ->
            if (!starred && viewModel.routesByStop[101]?.any { it.firstTime === state } == true) {
                starred = true
                // Stop 102 is starred while the refresh is paused between the two stops.
                runBlocking { dao.insertStop(FavoriteStopEntity(102, ""), emptyList()) }
                val deadline = System.currentTimeMillis() + 5000
                // Waits up to 5 seconds for the view model to request the new id, then lets the
                // refresh resume.
                while (viewModel.requestedStopIds.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
            }
        }
        try {
            // Stop 101 with all the routes the server shows at it, so the refresh stores nothing.
            runBlocking { dao.insertStop(FavoriteStopEntity(101, ""), listOf(1001L, 1002L, 3001L).map { FavoriteRouteForStopEntity(it, 101) }) }
            waitFor("both stops") { viewModel.state.value.listOfStops.map { it.stopId } == listOf(101L, 102L) }
            // Proves the pause happened; without it the test could pass without ever reaching the
            // interleaving it targets.
            assertTrue(starred)
        } finally {
            // Disposed in finally so that later snapshot writes are not observed once the test
            // ends.
            hold.dispose()
        }
    }

    @Test
    fun theLabelIsSetInTheLabelDialogAndDeletedFromTheTab() {
        holdInfiniteAnimations()
        val viewModel = provider[FavoriteStopsViewModelV2::class.java]
        runBlocking { viewModel.favoriteStopUseCase.addFavorite(101, "") }
        // The label dialog as the stop screens open it for a new favourite.
        val dialog = FavoriteStopsDialog().apply { arguments = bundleOf("STOP_ID" to 101L, "LABEL" to "", "IS_FIRST_SET_DIALOG" to true) }
        dialog.show(activity.supportFragmentManager, "SET_LABEL_DIALOG")
        val home = activity.getString(R.string.transport_on_stop_tag_default_home)
        // The default home tag is chosen and Ready confirms it, so the saved label is that tag's
        // text.
        clickText(dialogRoot(dialog), home)
        clickText(dialogRoot(dialog), activity.getString(R.string.transport_on_stop_tag_btn_ready))
        waitFor("the label") { viewModel.state.value.listOfStops.singleOrNull()?.label == home }

        // The tab's label button opens the label sheet, whose "Delete label" clears it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FavoritesHostFragment()).commitNow()
        // The click is made inside the wait: clickDescription throws until the node exists, and
        // the first success has already opened the sheet.
        waitFor("the stop on the tab") { runCatching { clickDescription(composeRoot(activity), "add new label") }.isSuccess }
        waitFor("the label sheet") { activity.supportFragmentManager.findFragmentByTag("CHANGE_LABEL_DIALOG_TAG") != null }
        clickText(dialogRoot(activity.supportFragmentManager.findFragmentByTag("CHANGE_LABEL_DIALOG_TAG") as DialogFragment), activity.getString(R.string.delete_label))
        waitFor("the label to go") { viewModel.state.value.listOfStops.singleOrNull()?.label == "" }
    }

    /** The composition a dialog fragment shows, once it is there. */
    private fun dialogRoot(dialog: DialogFragment): SemanticsNode {
        var root: ViewRootForTest? = null
        // The dialog's window exists only after the fragment shows it, so the root is looked up
        // again on every poll.
        waitFor("the dialog's content") { root = dialog.dialog?.window?.decorView?.let(::composeRootIn); root != null }
        // The unmerged tree keeps child nodes separate, so texts inside merged rows can still be
        // clicked.
        return root!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun composeRootIn(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRootIn(group.getChildAt(it)) } }

    @Test
    fun favouriteRouteAppearsUnderRoutes() {
        val viewModel = provider[FavoriteRoutesViewModel::class.java]
        // Route 3001 was written with number "7" in start, which is the number the routes tab must
        // show.
        runBlocking { (graph.favoriteRouteRepositoryProvider.get() as FavoriteRouteRepositoryDb).insertRoute(3, 3001) }

        waitFor("the route in the routes tab") {
            viewModel.routeState.value.listOfFavoriteRoutes.map { it.routeId to it.number } == listOf(3001L to "7")
        }
    }
}
