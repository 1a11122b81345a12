package by.syvetia.transport.presentation.viewmodel

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.nexttime.PlacesRepository
import app.presentation.coroutines.launchFilterUpdate
import app.nexttime.ProviderHolder
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.ensureAppMembers
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * and checking another type lists that type's;
 * the layout chosen in the tab's sheet (list or grid) is the one the table lists the routes in.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {

    class Host : Hilt_TimetableActivity()

    @Test
    fun listsThePlacesRoutesOfTheCheckedType() {
        AvmMobileStandIn.ensureStarted()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val graph = EntryPoints.get(activity.application, AppComponent::class.java)
        val cities = graph.cityRepositoryProvider.get() as PlacesRepository
        runBlocking {
            cities.syncPlaces()
            (graph.providerHolderProvider.get() as ProviderHolder).provider.syncRoutes(1L)
        }
        val store = graph.preferenceStoreProvider.get() as PreferenceStore
        store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        store.putInt(0, "CHECKED_TRANSPORT_TYPE")
        val viewModel = ViewModelProvider(activity)[ScheduleViewModel::class.java]

        val first = awaitState(viewModel) { it.currentTransportType == 0 && it.currentRoutes.isNotEmpty() && !it.isNotSelectedPlace }
        assertEquals(1L, first.selectPlace.placeId)
        assertEquals(listOf("1", "12"), first.currentRoutes.map { it.number })

        // the city lines' row of the route types' filter sheet narrows the buses to bus 1, a second tap widens them again
        val cityLines = ScheduleBottomSheetElement(0, RoutesShowTypes.CITY_LINES.id, false, ScheduleFilterBottomSheetType.ROUTES)
        viewModel.launchFilterUpdate(cityLines)
        assertEquals(listOf("1"), awaitState(viewModel) { it.currentRoutes.size == 1 }.currentRoutes.map { it.number })
        assertTrue((viewModel.bottomSheetState.value as BottomSheetState).uiState.elements.single { it.id == cityLines.id }.isChecked)
        viewModel.launchFilterUpdate(cityLines)
        assertEquals(listOf("1", "12"), awaitState(viewModel) { it.currentRoutes.size == 2 }.currentRoutes.map { it.number })

        @Suppress("UNCHECKED_CAST")
        (viewModel.transportTypeState as MutableStateFlow<Int>).value = 1
        val second = awaitState(viewModel) { it.currentTransportType == 1 }
        assertEquals(listOf("3", "5"), second.currentRoutes.map { it.number })
    }

    @Test
    fun theLayoutChosenInTheTabsSheetIsTheTablesLayout() {
        ensureAppMembers(ApplicationProvider.getApplicationContext<App>())
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        // the table lists a chosen place's routes
        val graph = EntryPoints.get(ApplicationProvider.getApplicationContext<App>(), AppComponent::class.java)
        runBlocking { (graph.cityRepositoryProvider.get() as PlacesRepository).syncPlaces() }
        (graph.preferenceStoreProvider.get() as PreferenceStore).putLong(1L, "CURRENT_PLACE_ID_KEY")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.navigation_schedule
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val table = ViewModelProvider(activity)[ScheduleViewModel::class.java]
        assertEquals(ScheduleLayoutTypes.GRID_LAYOUT, table.getScheduleState().value.layoutType)

        // the table's layout switch opens the sheet; its list row is chosen
        clickWhenShown({ activity.scheduleFragment.requireView() }, "grid")
        clickWhenShown({ activity.scheduleFragment.childFragmentManager.findFragmentByTag("ScheduleFilterDialog")!!.requireView() }, "List")

        assertEquals(ScheduleLayoutTypes.LIST_LAYOUT, awaitState(table) { it.layoutType == ScheduleLayoutTypes.LIST_LAYOUT }.layoutType)
    }

    /** Runs the main looper (the view model's jobs run there) until the state passes [done]. */
    private fun awaitState(viewModel: ScheduleViewModel, done: (NewScheduleState) -> Boolean): NewScheduleState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.getScheduleState().value)) {
            check(System.currentTimeMillis() < end) { "state stayed ${viewModel.getScheduleState().value}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        return viewModel.getScheduleState().value
    }

    /** Clicks [text] in the composition under the view [view] gives, once it shows it (20 s at most). */
    private fun clickWhenShown(view: () -> View, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                return clickText(composeRoot(view()), text)
            } catch (e: RuntimeException) {
                if (System.currentTimeMillis() > end) throw e
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }
}
