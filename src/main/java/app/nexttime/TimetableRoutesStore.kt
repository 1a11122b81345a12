package app.nexttime

import app.favorite.model.FavoriteRouteRepositoryDb
import app.filter.TrainFilter
import app.locale.LocaleManager
import app.preferences.flow.FeatureFlagsReader
import app.flows.RouteRepository
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import dispatchers.AppDispatchers
import grpc.GrpcClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.coroutine.jobs.Y
import app.coroutine.jobs.v0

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
    val pendingRoutes = ArrayList<TimetableRouteInfo>()

    // Route ids of the saved favorite routes
    val routesFlow = MutableStateFlow<List<Any>>(emptyList())

    val loadedRoutesFlow = MutableSharedFlow<List<TimetableRouteInfo>>()

    /**
     * Mode 1 runs first (favorite-only setting), then mode 2 (state markers); the route ids
     * themselves are ignored by the combine.
     */
    val timetableRoutes = RouteFilterFlow(
        RouteFilterFlow(
            v0(
                { routes: List<TimetableRouteInfo> -> routes },
                combine(loadedRoutesFlow, routesFlow) { routes, _ -> routes }
            ),
            this,
            1
        ),
        this,
        2
    ).flowOn(dispatchers.default)

    suspend fun loadRoutes(
            placeId: Long
    ) {
        // Mode 0 applies the transport type filter; the request runs on io, filtering on default.
        val routes = RouteFilterFlow(
            database.getPlaceRoutes(placeId)
                .flowOn(dispatchers.io)
                .map { it.routes },
            this,
            0
        ).flowOn(dispatchers.default)
            .Y()

        // Nothing reaches timetableRoutes until this emit and until routesFlow has a value, which
        // it has from the start as an empty list.
        loadedRoutesFlow.emit(routes as List<TimetableRouteInfo>)
    }
}
