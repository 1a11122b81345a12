package app.nexttime

import dispatchers.AppDispatchers
import app.api.FavoriteRouteRepositoryDb
import app.favorite.model.FavoriteRouteEntity
import app.grpc.GrpcClient
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.utils.TrainElement
import by.syvetia.transport.utils.types.TrainTypes
import filters.RouteTypesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Поиск маршрута
 */
class FavoriteRouteSearch(
    private val routeDataSource: GrpcClient,
    val favoritesRepository: FavoriteRouteRepositoryDb,
    routeTypesProviderTrain: RouteTypesProvider,
    val dispatchers: AppDispatchers,
) {

    var loaded = false

    /**
     * The favourite routes (FavoriteRouteEntity), put here by TimetableRWLoadJob through
     * ListEmitter; each new list marks the loaded routes again.
     */
    internal val stateFlow = MutableStateFlow<List<Any>>(emptyList())
    private val resultFlow = MutableSharedFlow<List<TimetableRouteInfo>>(replay = 1)
    var query: String = ""

    /** The routes of the stop as the last [loadRoutes] found them. */
    var results: List<TimetableRouteInfo> = emptyList()
        private set

    /** The stop's name: routes ending there are its arrivals. */
    @JvmName("updateQuery")
    fun setQuery(query: String) {
        this.query = query
    }

    /** Every train type with whether the filter shows it. */
    private val trainElements = routeTypesProviderTrain.types.map { shown ->
        TrainTypes.entries.map { TrainElement(it.id, it in shown) }
    }

    /**
     * The loaded routes with their favourite flags, only those of the shown train types, split
     * into the routes ending at the searched stop and the rest (each ordered by end stop); again on
     * each load, favourites change and filter change.
     */
    val routes: Flow<RouteSplitResult> = combine(resultFlow, stateFlow) { list, favorites ->
        val ids = favorites.filterIsInstance<FavoriteRouteEntity>().map { it.routeId }
        list.map { it.copy(isFavorite = it.scoreboardRouteInfo.routeId in ids) }
    }.combine(trainElements) { list, trains ->
        val shown = trains.filter { it.isSelected }.map { it.id }
        val (arrivals, departures) = list.filter { it.scoreboardRouteInfo.type in shown }
            .sortedBy { it.scoreboardRouteInfo.endStop }
            .partition { it.scoreboardRouteInfo.endStop == query }
        RouteSplitResult(arrivals, departures, trains, results)
    }.flowOn(dispatchers.default)

    var active = true

    /** Asks the server for the routes of stop [stopId] and hands them to [routes]. */
    suspend fun loadRoutes(stopId: Long) {
        val list = routeDataSource.getPlaceRoutes(stopId)
            .map { it.routes }
            .flowOn(dispatchers.io)
            .first()
        results = list
        loaded = true
        resultFlow.emit(list)
    }

}
