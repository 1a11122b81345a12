/*
 * Builds a TrainFilter over a FilterMapManager and the route and schedule settings stores, all on
 * one PreferenceStore. A filter is switched off by writing false under a type's name plus MAP in
 * manager.store. Transport categories are bit masks: a mask passes while any of its set types is
 * still shown, and 0 passes. Route categories are ids checked against the RoutesShowTypes values
 * that are switched off.
 */
package filters

import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import dispatchers.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routes.settings.RoutesSettingsStore
import schedule.ScheduleFilterStore

/** The map's filters as the settings sheets switch them ("<NAME>MAP") and the vehicles/timetable read them. */
@RunWith(RobolectricTestRunner::class)
class TrainFilterTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val store = PreferenceStore(context)
    private val manager = FilterMapManager(store, FeatureFlagsReader(store, context))
    private val filter = TrainFilter(manager, RoutesSettingsStore(store), ScheduleFilterStore(store), AppDispatchers())

    @Test
    fun aTrafficCategoryPassesWhileOneOfItsTransportTypesIsShown() {
        // With BUS off, the TRAM bit alone lets the combined mask through, while BUS's own mask is
        // refused.
        val busOrTram = RouteType.BUS.mask or RouteType.TRAM.mask
        assertTrue(filter.isTrafficCategoryAllowed(busOrTram))
        manager.store[RouteType.BUS.name + "MAP"] = false
        // Once BUS is off, getTransportFilters lists only the types still shown, in this order.
        assertEquals(listOf(RouteType.TROLLEYBUS, RouteType.TRAM), manager.getTransportFilters())
        assertTrue(filter.isTrafficCategoryAllowed(busOrTram))
        assertFalse(filter.isTrafficCategoryAllowed(RouteType.BUS.mask))
        // a category naming no transport type is not filtered
        assertTrue(filter.isTrafficCategoryAllowed(0))
    }

    @Test
    fun aRouteCategoryPassesUnlessItsRouteTypeIsSwitchedOff() {
        manager.store[RoutesShowTypes.REGIONAL_LINES.name + "MAP"] = false
        assertFalse(filter.isRouteCategoryAllowed(RoutesShowTypes.REGIONAL_LINES.id))
        assertTrue(filter.isRouteCategoryAllowed(RoutesShowTypes.CITY_LINES.id))
        assertTrue(filter.isRouteCategoryAllowed(0))
        // Only REGIONAL_LINES is off, so the route filters hold one fewer entry than there are
        // RoutesShowTypes values.
        assertEquals(RoutesShowTypes.values().size - 1, manager.getRoutesFilters().size)
    }
}
