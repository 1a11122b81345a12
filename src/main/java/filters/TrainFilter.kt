/*
 * Both checks read the current map flags through FilterMapManager on every call, so a toggled
 * filter takes effect at the next check without any refresh.
 */
package filters

import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import dispatchers.AppDispatchers
import routes.settings.RoutesSettingsStore
import schedule.ScheduleFilterStore

/**
 * Decides which routes and vehicles pass the map's filters (the stop timetable and the vehicles on
 * the map): a traffic category is a set of [RouteType] bits (its mask), a route category a
 * [RoutesShowTypes] id. A category the filters do not name is never filtered out.
 */
class TrainFilter(
    @JvmField val typesProvider: FilterMapManager,
    @JvmField val routesSettingsStore: RoutesSettingsStore,
    @JvmField val scheduleFilterStore: ScheduleFilterStore,
    @JvmField val dispatchers: AppDispatchers,
) {

    /** True unless every transport type in [trafficCategory] is switched off on the map. */
    fun isTrafficCategoryAllowed(trafficCategory: Int): Boolean {
        // Example: a category whose bits cover two types passes while either type is on and fails
        // only when both are off. A category of 0 covers no type, yields an empty list and always
        // passes.
        val types = RouteType.values().filter { it.mask and trafficCategory != 0 }
        return types.isEmpty() || typesProvider.getTransportFilters().any { it in types }
    }

    /** True unless [routeCategory] is a route type switched off on the map. */
    fun isRouteCategoryAllowed(routeCategory: Int): Boolean =
        RoutesShowTypes.values().none { it.id == routeCategory } ||
            typesProvider.getRoutesFilters().any { it.id == routeCategory }
}
