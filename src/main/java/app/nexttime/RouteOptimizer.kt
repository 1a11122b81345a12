/*
 * Keeps the state of a trip search between two named points and runs the search. loadRoutes reads
 * the ends from state, records a new pair in path history, resets state to loading, and fetches
 * routes using the codes from getSelectedRouteTypes and the time settings in state. It then keeps
 * one route per set of numbered legs and writes them back. State starts with no ends, departNow
 * true, the offset from getOffsetMinutes and the current time.
 */
package app.nexttime

import android.util.Log
import app.favorite.model.NamedPoint
import app.favorite.model.PathHistory
import app.flows.RouteRepository
import com.google.android.gms.maps.model.LatLng as GeoPoint
import app.preferences.flow.PathPreferences
import app.repository.PathHistoryRepository
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.extensions.reduce
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Оптимизация маршрута
 */
class RouteOptimizer(
    private val pathRepository: PathHistoryRepository,
    private val historyRepository: RouteRepository,
    val settings: PathPreferences,
    private val routeSettings: RouteSettingsProvider,
) : PathPointsHolder {

    override val state: MutableStateFlow<PathPointsState> = MutableStateFlow(
        PathPointsState(
            from = null,
            to = null,
            routes = emptyList(),
            selectedElements = emptyList(),
            departNow = true,
            offsetMinutes = getOffsetMinutes(),
            time = SettingsTimeData.getCurrentTime(),
            isLoading = false,
            isError = false
        )
    )

    /**
     * Adds the two stored ints, each 0 when absent; for example, 1440 and 60 give 1500. The logged
     * pair is read separately from the returned sum.
     */
    fun getOffsetMinutes(): Int {
        val hour = settings.preferences.prefs.getInt("PATH_START_TIME", 0)
        val day = settings.preferences.prefs.getInt("PATH_START_DAY", 0)
        Log.i("offsetDebug", "hour -> min: $hour, day -> min: $day")
        return settings.preferences.prefs.getInt("PATH_START_DAY", 0) + settings.preferences.prefs.getInt("PATH_START_TIME", 0)
    }

    /**
     * Pairs each flag with a type code and keeps the codes whose flag is on. The six codes 26 to
     * 31 all follow isTransportEnabled, so they are included or left out together.
     */
    fun getSelectedRouteTypes(): List<Int> {
        val filters = listOf(
            settings.preferences.flag("BUS_SELECTED", true) to 0,
            settings.preferences.flag("TROLL_SELECTED", true) to 1,
            settings.preferences.flag("ROUTE_TAXI_SELECTED", true) to 3,
            settings.preferences.flag("TRAM_SELECTED", true) to 2,
            settings.preferences.flag("METRO_SELECTED", true) to 4,
            settings.isTransportEnabled() to 26,
            settings.isTransportEnabled() to 27,
            settings.isTransportEnabled() to 28,
            settings.isTransportEnabled() to 29,
            settings.isTransportEnabled() to 30,
            settings.isTransportEnabled() to 31,
        )

        val enabledFilters = filters
            .filter { (enabled, _) -> enabled }
            .map { (_, type) -> type }

        // With every flag off, the request still carries a code: 6 alone.
        return enabledFilters.ifEmpty { listOf(6) }
    }

    override suspend fun loadRoutes() {
        try {

            // Until both ends are set, the call returns at once, before history or state change.
            val start = state.value.from ?: return
            val end = state.value.to ?: return

            // Точки типа 3 в историю не сохраняются
            if (start.type != 3 && end.type != 3) saveHistoryIfNew(
                start,
                end
            )

            reduce(state, RouteSelector.CLEAR_STATE)
            reduce(state, RouteSelector.LOADING_STATE)

            // Snapshot of the ends and settings this search uses; the final update compares its
            // ends with the current ones in state.
            val asked = state.value
            val res = historyRepository.fetchRoutes(
                topLeft = asked.from!!.let { GeoPoint(it.lat, it.lon) },
                bottomRight = asked.to!!.let { GeoPoint(it.lat, it.lon) },
                stopIds = getSelectedRouteTypes(),
                includeRoutes = asked.departNow,
                limit = asked.offsetMinutes
            )

            // Оставляем только маршруты с уникальным набором (номер, тип)
            val seen = mutableListOf<Set<Pair<String, Int>>>()
            // Routes whose non-empty-numbered legs give the same set of (number, type) pairs count
            // as one, and the first in result order stays. For example, ("5",0),("12",1) matches
            // ("12",1),("5",0). Routes with only unnumbered legs all share the empty key.
            val unique = mutableListOf<GrpcOptimumRoute>()
            for (route in res) {
                val routeKey = route.elements.mapNotNull {
                    if (it.number.isNotEmpty()) it.number to it.type else null
                }.toSet()
                if (routeKey !in seen) {
                    unique.add(route)
                    seen.add(routeKey)
                }
            }
            // The search is over: LOADING_STATE's flag goes, or the screen keeps its loading view.
            // Its routes show only while the ends are still those asked for: a search whose ends
            // were changed meanwhile must not replace the routes of the search for the new ends.
            reduce(state) { it.copy(routes = if (it.from == asked.from && it.to == asked.to) unique else it.routes, isLoading = false) }

        } catch (e: Exception) {
            // Any exception from saving history, fetching or reducing is printed, and the clear
            // reduction runs in place of a result.
            e.printStackTrace()
            reduce(state, RouteSelector.CLEAR_STATE)
        }
    }

    /**
     * Inserts only when no stored entry has the same start and end names. Coordinates are not
     * compared, so equal names at other points count as already saved.
     */
    suspend fun saveHistoryIfNew(start: NamedPoint, end: NamedPoint) {
        val history = pathRepository.dao.getPathHistories()
        val entry = PathHistory(0L, start.name, end.name, start.lat, start.lon, end.lat, end.lon)
        if (history.any { it.pathFrom == entry.pathFrom && it.pathTo == entry.pathTo }) return
        pathRepository.insertPathIfAbsent(entry)
    }
}
