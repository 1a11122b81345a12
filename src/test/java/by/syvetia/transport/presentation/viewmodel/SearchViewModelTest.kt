/*
 * Builds the Hilt activity and syncs places, place 1's routes and the stops through the view
 * model's own repositories. It then sets place 1 as both the current place and the search place.
 * search writes into the Compose text field state and pumps snapshot notifications and the main
 * looper until searchResult passes a predicate. Picked items go through SearchItemAction, after
 * which the test reads the searched_routes table and the stop history directly. The second test
 * loads every place's routes and resets the stored all-regions key in its finally block.
 */
package by.syvetia.transport.presentation.viewmodel

import android.os.Looper
import app.data.RouteDaoImpl
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModelProvider
import app.favorite.model.StopEntity
import app.presentation.coroutines.SearchItemAction
import app.repository.SearchedStopRepository
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import kotlinx.coroutines.flow.first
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
 * The graph's SearchViewModel finds, in the stand-in city's place 1, the routes by number
 * (not those of places 2 and 3), the stops by name and the server's addresses; a blank query finds
 * nothing; a picked stop goes into the search history of its place, a picked route into the routes';
 * with all regions on (the search's NothingFound action) the routes of every place are found, and
 * the next search starts so.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    class Host : Hilt_TimetableActivity()

    @Test
    fun findsRoutesStopsAndAddressesAndSavesThePickedRouteAndStop() {
        val viewModel = ViewModelProvider(startInPlaceOne())[SearchViewModel::class.java]

        /**
         * The default predicate is true at once, so the list is read after ten idle rounds and
         * must be empty for a blank query.
         */
        assertTrue(search(viewModel, "   ").isEmpty())

        /**
         * With only place 1 current, "01" must yield the single route 6501.
         */
        val routes = search(viewModel, "01") { list -> list.any { it is RouteInfoItem } }.filterIsInstance<RouteInfoItem>()
        assertEquals(listOf("6501"), routes.map { it.name })
        /**
         * The pick is written asynchronously, so the next step polls the table before reading it.
         */
        runBlocking { SearchItemAction(routes.single(), viewModel).run() }
        /**
         * The RouteDaoImpl cast exposes its database for raw SQL.
         */
        val database = (viewModel.routesRepository.dataRepository.routeDao as RouteDaoImpl).database
        await { database.query("SELECT routeId FROM searched_routes", null).use { it.count > 0 } }
        database.query("SELECT routeId FROM searched_routes", null).use { cursor ->
            cursor.moveToFirst()
            // 5001 is the routeId of the route shown as 6501.
            assertEquals(5001L, cursor.getLong(0))
        }

        /**
         * Waits for an address item because addresses come from the server and can arrive after
         * the local stops.
         */
        val found = search(viewModel, "Lesnaya") { list -> list.any { it is AddressInfoItem } }
        val stop = found.filterIsInstance<StopInfoItem>().single { it.name == "Lesnaya 1" }
        assertTrue(found.filterIsInstance<AddressInfoItem>().map { it.name }.containsAll(listOf("Lesnaya 5", "Lesnaya 12")))

        runBlocking { SearchItemAction(stop, viewModel).run() }
        /**
         * observeStops is keyed by place; first() takes the history list as it stands now.
         */
        val history = runBlocking {
            (viewModel.stopsRepository.searchedStopRepository as SearchedStopRepository).observeStops(1L).first() as List<*>
        }
        /**
         * Place 1's history holds only the picked stop, external id 101.
         */
        assertEquals(listOf(101L), history.map { (it as StopEntity).externalId })
    }

    @Test
    fun withAllRegionsOnTheRoutesOfEveryPlaceAreFound() {
        val viewModel = ViewModelProvider(startInPlaceOne())[SearchViewModel::class.java]
        // Places 2 and 3 get their routes too; otherwise only place 1's route could be found.
        runBlocking { listOf(2L, 3L).forEach { viewModel.routesRepository.syncRoutes(it) } }
        // Runs to completion inside runBlocking before any text is typed, so the search below sees
        // its effect.
        runBlocking { viewModel.updateSearchQuery("01") }
        try {
            // Waits for exactly three route items, one from each place.
            val routes = search(viewModel, "01") { list -> list.count { it is RouteInfoItem } == 3 }.filterIsInstance<RouteInfoItem>()
            assertEquals(setOf("6501", "101э", "201"), routes.map { it.name }.toSet())
            // A fresh activity and view model read the stored toggle when they start, so it must
            // already be on there.
            val next = ViewModelProvider(Robolectric.buildActivity(Host::class.java).setup().get())[SearchViewModel::class.java]
            assertTrue(next.searchState.value.isAllRegionsEnabled)
        } finally {
            // the stored toggle would widen the other tests' searches
            viewModel.placesUseCase.preferences.store.putBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false)
        }
    }

    /** An activity of the started app whose stores hold the stand-in city, searching in its place 1. */
    private fun startInPlaceOne(): Host {
        AvmMobileStandIn.ensureStarted()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        runBlocking {
            viewModel.placesUseCase.syncPlaces()
            viewModel.routesRepository.syncRoutes(1L)
            viewModel.stopsRepository.insertStops()
        }
        // Both keys are written after the sync; await then polls searchState until its placeId
        // reaches 1.
        viewModel.placesUseCase.preferences.store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        viewModel.placesUseCase.preferences.store.putLong(1L, "CURRENT_SEARCH_PLACE_ID_KEY")
        await { viewModel.searchState.value.placeId == 1L }
        return activity
    }

    /** Types [text] into the search field and waits (20 s at most) for results that pass [done]. */
    private fun search(viewModel: SearchViewModel, text: String, done: (List<SearchItem>) -> Boolean = { true }): List<SearchItem> {
        // The text is a Compose snapshot state, which observers only see after apply notifications
        // are sent.
        viewModel.searchTextState.setTextAndPlaceCursorAtEnd(text)
        // Ten idle rounds run before the predicate is checked, so the default predicate still
        // reads a list updated after the text change.
        repeat(10) { idle() }
        await { done(viewModel.searchResult.value.list) }
        return viewModel.searchResult.value.list
    }

    /**
     * After 20 s, check throws IllegalStateException with a fixed message, whatever the predicate
     * was waiting for.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "search stayed empty" }
            idle()
        }
    }

    private fun idle() {
        // No composition frame runs here, so pending snapshot changes reach their observers only
        // through this call.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
