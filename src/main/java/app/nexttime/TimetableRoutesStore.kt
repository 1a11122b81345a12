/*
 * Fetches a place's routes and republishes them for display. loadRoutes takes the first route list
 * from the client, passes it through a TripleIndexFlow stage with index 0 and stores it in
 * loadedRoutesFlow. timetableRoutes pairs that list with the favorite ids and passes it through
 * stages 1 and 2.
 */
package app.nexttime

import app.api.FavoriteRouteRepositoryDb
import filters.TrainFilter
import locale.LocaleManager
import app.preferences.flow.FeatureFlagsReader
import app.flows.RouteRepository
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import dispatchers.AppDispatchers
import app.grpc.GrpcClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first

/**
 * Holds the timetable routes of a place and filters them for display.
 */
@Suppress("UNCHECKED_CAST")
class TimetableRoutesStore(
    val database: GrpcClient,
    val filterRoutesUtils: TrainFilter,
    val routesRepository: RouteRepository,
    val favoriteRouteRepositoryDb: FavoriteRouteRepositoryDb,
    val dispatchers: AppDispatchers,
    val localeManager: LocaleManager,
    val settingsPreferences: FeatureFlagsReader
) {
    @JvmField val pendingRoutes = ArrayList<TimetableRouteInfo>()

    // Route ids of the saved favorite routes
    val routesFlow = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Replay 1 keeps the last loaded list for new collectors; until loadRoutes first emits,
     * timetableRoutes stays silent.
     */
    val loadedRoutesFlow = MutableSharedFlow<List<TimetableRouteInfo>>(replay = 1)

    /**
     * Favorite id changes re-trigger combine, but only the route list is passed on, and
     * consecutive equal lists are dropped.
     */
    val timetableRoutes = TripleIndexFlow(
        TripleIndexFlow(
            combine(loadedRoutesFlow, routesFlow) { routes, _ -> routes }
                .distinctUntilChangedBy { routes: List<TimetableRouteInfo> -> routes },
            this,
            1
        ),
        this,
        2
    ).flowOn(dispatchers.default)

    suspend fun loadRoutes(
            placeId: Long
    ) {
        // first() suspends until the client emits, cancels the source after one list and throws
        // NoSuchElementException if it completes empty.
        val routes = TripleIndexFlow(
            database.getPlaceRoutes(placeId)
                .flowOn(dispatchers.io)
                .map { it.routes },
            this,
            0
        ).flowOn(dispatchers.default)
            .first()

        loadedRoutesFlow.emit(routes as List<TimetableRouteInfo>)
    }
}
