/*
 * Starts the Hilt activity, syncs the places through the graph's PlacesRepository, marks place 2
 * current, and then creates SelectScheduleCityViewModel and polls its cityState. The typed name is
 * emitted into the repository's placesFlow, not passed to the view model, so the narrowed list
 * must come from the view model reacting to that flow. awaitList accepts only a Success state
 * whose list passes the check.
 */
package by.syvetia.transport.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.nexttime.PlacesRepository
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * The schedule's city choice: every place is listed with the current one selected, and a typed
 * name narrows the list to the places of that name in any language.
 */
@RunWith(RobolectricTestRunner::class)
class SelectScheduleCityViewModelTest {

    class Host : Hilt_TimetableActivity()

    @Test
    fun listsThePlacesAndNarrowsThemByTheTypedName() {
        AvmMobileStandIn.ensureStarted()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val cities = EntryPoints.get(activity.application, AppComponent::class.java).cityRepositoryProvider.get() as PlacesRepository
        runBlocking { cities.syncPlaces() }
        /**
         * Written before the view model exists, so its first list already marks place 2.
         */
        cities.preferences.store.putLong(2L, "CURRENT_PLACE_ID_KEY")
        val viewModel = ViewModelProvider(activity)[SelectScheduleCityViewModel::class.java]

        /**
         * All three synced places are listed; only place 2 is selected.
         */
        val all = awaitList(viewModel) { it.size == 3 }
        assertEquals(listOf(2L), all.filter { it.isSelect }.map { it.id })

        /**
         * emit suspends, so it is launched in the view model's scope rather than called on the
         * test thread.
         */
        viewModel.scope.launch { cities.placesFlow.emit("zar") }
        val narrowed = awaitList(viewModel) { it.size == 1 }
        /**
         * The Latin "zar" matches a place whose name is stored in Cyrillic.
         */
        assertEquals("Заречье", narrowed.single().name)
    }

    /** Runs the main looper (the view model's job runs there) until the listed places pass [done]. */
    private fun awaitList(
        viewModel: SelectScheduleCityViewModel,
        done: (List<PlaceViewEntity>) -> Boolean,
    ): List<PlaceViewEntity> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val state = viewModel.cityState.value
            // Any state other than Success, or a list that fails the check, keeps the loop running
            // until the deadline.
            if (state is SelectCityScheduleState.Success && done(state.list)) return state.list
            check(System.currentTimeMillis() < end) { "state stayed $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
