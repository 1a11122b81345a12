/*
 * Starts the Hilt activity under Robolectric, fills places and routes through the graph's own
 * repositories, and seeds the current place and transport type. It then drives ScheduleViewModel
 * and checks its state after each change. Each change comes from launchFilterUpdate,
 * saveScheduleLayout or a direct write to transportTypeState. awaitState follows each one and
 * pumps the main looper until the state matches. The extra route inserted before the sync checks
 * that syncing place 1 leaves that row in place.
 */
package by.syvetia.transport.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.FavoriteStopsDatabase
import app.di2.AppComponent
import app.nexttime.PlacesRepository
import app.presentation.coroutines.launchFilterUpdate
import app.presentation.coroutines.saveScheduleLayout
import app.nexttime.ProviderHolder
import app.preferences.flow.PreferenceStore
import app.repository.RouteRepositoryBundle
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * The schedule tab: ScheduleViewModel lists the current place's routes of the checked transport
 * type (CHECKED_TRANSPORT_TYPE) with the place chosen, a checked row of a filter sheet narrows them,
 * the layout chosen in the tab's sheet (list or grid) is the table's, and checking another type
 * lists that type's.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {

    /**
     * Subclassing the generated Hilt_TimetableActivity lets Robolectric build an injected activity
     * whose application carries the AppComponent graph.
     */
    class Host : Hilt_TimetableActivity()

    @Test
    fun listsThePlacesRoutesOfTheCheckedType() {
        AvmMobileStandIn.ensureStarted()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * The providers are read straight from the graph, so the test, the repositories and the
         * view model all share one store and one database.
         */
        val graph = EntryPoints.get(activity.application, AppComponent::class.java)
        /**
         * This cast and the ones below only hold if the graph binds these concrete classes;
         * otherwise a ClassCastException fails the test.
         */
        val cities = graph.cityRepositoryProvider.get() as PlacesRepository
        // a route of place 10, whose id holds place 1's: place 1's sync replaces place 1's routes only
        val db = ((graph.favoriteStopsDaoProvider.get() as RouteRepositoryBundle).routeDao as FavoriteStopsDatabase)
            .database.openHelper.writableDatabase
        /**
         * Inserted before the sync, so the count check after it shows the sync left the row alone.
         */
        db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES (9001, '10', 'A', 'B', 'A', 'B', 'A', 'B', 0, '[10]', 0, 0)")
        /**
         * Places are synced before place 1's routes, and both finish inside runBlocking, so the
         * check below sees the final table.
         */
        runBlocking {
            cities.syncPlaces()
            (graph.providerHolderProvider.get() as ProviderHolder).provider.syncRoutes(1L)
        }
        db.query("SELECT number FROM routes WHERE routeId = 9001").use { assertEquals(1, it.count) }
        val store = graph.preferenceStoreProvider.get() as PreferenceStore
        /**
         * Both keys are written before the view model is created, so its first loads already read
         * place 1 and type 0.
         */
        store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        store.putInt(0, "CHECKED_TRANSPORT_TYPE")
        val viewModel = ViewModelProvider(activity)[ScheduleViewModel::class.java]

        /**
         * Earlier emissions, such as an empty route list or no selected place, are skipped until
         * all three conditions hold at once.
         */
        val first = awaitState(viewModel) { it.currentTransportType == 0 && it.currentRoutes.isNotEmpty() && !it.isNotSelectedPlace }
        assertEquals(1L, first.selectPlace.placeId)
        assertEquals(listOf("1", "12"), first.currentRoutes.map { it.number })

        // the city lines' row of the route types' filter sheet narrows the buses to bus 1, a second tap widens them again
        val cityLines = ScheduleBottomSheetElement(0, RoutesShowTypes.CITY_LINES.id, false, ScheduleFilterBottomSheetType.ROUTES)
        /**
         * The same element toggles the row: the first call checks it, as the assertion after it
         * shows, and the second call unchecks it.
         */
        viewModel.launchFilterUpdate(cityLines)
        /**
         * Waiting on the size means a stale two-route state keeps the loop running instead of
         * failing the assertion.
         */
        assertEquals(listOf("1"), awaitState(viewModel) { it.currentRoutes.size == 1 }.currentRoutes.map { it.number })
        assertTrue((viewModel.bottomSheetState.value as BottomSheetState).uiState.elements.single { it.id == cityLines.id }.isChecked)
        viewModel.launchFilterUpdate(cityLines)
        assertEquals(listOf("1", "12"), awaitState(viewModel) { it.currentRoutes.size == 2 }.currentRoutes.map { it.number })

        // the layout sheet's list row (ScheduleBottomSheetContent) switches the table to the list, and the choice is kept
        runBlocking { viewModel.saveScheduleLayout(ScheduleLayoutTypes.LIST_LAYOUT) }
        /**
         * Read right after runBlocking returns, without pumping the looper, so saveScheduleLayout
         * itself must update the state and the stored id; the -1 default makes a missing key fail.
         */
        assertEquals(ScheduleLayoutTypes.LIST_LAYOUT, viewModel.getScheduleState().value.layoutType)
        assertEquals(ScheduleLayoutTypes.LIST_LAYOUT.id, store.preferences.getInt("SELECTED_LAYOUT_TYPE", -1))
        /**
         * Switched back to the grid before the type change; this choice is not asserted.
         */
        runBlocking { viewModel.saveScheduleLayout(ScheduleLayoutTypes.GRID_LAYOUT) }

        @Suppress("UNCHECKED_CAST")
        (viewModel.transportTypeState as MutableStateFlow<Int>).value = 1
        /**
         * Type 1 lists routes 3 and 5.
         */
        val second = awaitState(viewModel) { it.currentTransportType == 1 }
        assertEquals(listOf("3", "5"), second.currentRoutes.map { it.number })
    }

    /** Runs the main looper (the view model's jobs run there) until the state passes [done]. */
    private fun awaitState(viewModel: ScheduleViewModel, done: (NewScheduleState) -> Boolean): NewScheduleState {
        // Each round runs every due main-looper task and then sleeps 20 ms so work on other
        // threads can post more. After 20 s, check throws IllegalStateException naming the last
        // state.
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.getScheduleState().value)) {
            check(System.currentTimeMillis() < end) { "state stayed ${viewModel.getScheduleState().value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.getScheduleState().value
    }
}
