package app.repository

import app.favorite.model.FavoriteStopForFavoriteScreen
import app.favorite.model.FavoriteStopWithRoutes
import by.syvetia.transport.data.utils.MetroLineType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector, expanding each stop's route ids into route records before
 * emitting.
 */
internal class RouteMappingCollector(
    private val collector: FlowCollector<List<FavoriteStopWithRoutes>>,
    private val database: RouteRepositoryBundle
): FlowCollector<List<FavoriteStopForFavoriteScreen>> {
    override suspend fun emit(value: List<FavoriteStopForFavoriteScreen>) = collector.emit(
        value.map {
            FavoriteStopWithRoutes(
                stopId = it.stopId,
                stopName = it.stopName,
                stopNameEn = it.stopNameEn,
                stopNameNational = it.stopNameNational,
                stopLabel = it.stopLabel,
                latitude = it.latitude,
                longitude = it.longitude,
                routes = it.routeIds.mapNotNull { routeId ->
                    database.getFavoriteDao().getRouteByRouteId(routeId.toLong())
                        ?.apply {
                            isMetro = MetroLineType.checkRouteIdIsMetro(this.routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(this.routeId)
                        }
                }
            )
        }
    )
}
