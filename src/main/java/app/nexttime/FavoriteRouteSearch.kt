package app.nexttime

import dispatchers.AppDispatchers
import app.favorite.db.FavoriteRouteRepositoryDb
import app.grpc.GrpcClient
import filters.RouteTypesProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Поиск маршрута
 */
class FavoriteRouteSearch(
    private val routeDataSource: GrpcClient,
    private val favoriteRouteRepositoryDb: FavoriteRouteRepositoryDb,
    routeTypesProviderTrain: RouteTypesProvider,
    private val dispatchers: AppDispatchers,
) {

    var loaded = false

    /**
     * This flow is combined only so that results re-emits when it changes; its value is ignored.
     */
    private val stateFlow = MutableStateFlow<List<MsgOptimumRequest>>(emptyList())
    private val resultFlow = MutableSharedFlow<List<SavedRouteSearch>>()
    var query: String = ""
    val results = combine(resultFlow, stateFlow) { r, _ ->
        r
    }.combine(
        routeTypesProviderTrain.config
    ) { list, cfg ->
        if (cfg == null) list
        else list.map {
            it.copy(
                routeMarks = it.routeMarks.map { route ->
                    route.copy(
                        type = cfg[route.id] ?: (route.type ?: 4)
                    )
                }
            )
        }
    }.map { list ->
        if (query.isEmpty()) list
        else list.filter { it.name.contains(query, ignoreCase = true) }
    }.flowOn(dispatchers.default)

    var active = true

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadFavorites(userId: Long, query: String) {
        val flow = routeDataSource.observeRoutes(userId)
        val result = flow
            .mapLatest { routes -> favoriteRouteRepositoryDb.search(query, routes) }
            .flowOn(dispatchers.io)
            .first()
        resultFlow.emit(result)
    }

}
