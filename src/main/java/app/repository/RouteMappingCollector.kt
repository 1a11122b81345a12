/*
 * Wraps a flow collector. Each list of favorite-screen stops is turned into stops with their
 * routes, and the new list is passed on to the wrapped collector.
 */
package app.repository

import app.favorite.model.FavoriteStopForFavoriteScreen
import app.favorite.model.FavoriteStopWithRoutes
import by.syvetia.transport.data.utils.MetroLineType
import kotlinx.coroutines.flow.FlowCollector

internal class RouteMappingCollector(
    private val collector: FlowCollector<List<FavoriteStopWithRoutes>>,
    private val database: RouteRepositoryBundle
): FlowCollector<List<FavoriteStopForFavoriteScreen>> {
    /**
     * Emits once per incoming list, only after every stop's routes have been fetched one id at a
     * time.
     */
    override suspend fun emit(value: List<FavoriteStopForFavoriteScreen>) = collector.emit(
        value.map {
            // Route ids with no matching route are dropped by mapNotNull, so a stop can carry
            // fewer routes than it has ids.
            FavoriteStopWithRoutes(
                it.latitude,
                it.longitude,
                it.stopId,
                it.stopName,
                it.stopNameEn,
                it.stopNameNational,
                it.stopLabel,
                it.routeIds.mapNotNull { routeId ->
                    database.getFavoriteDao().getRouteByRouteId(routeId.toLong())
                        ?.apply {
                            // Metro flags are set on each fetched route before it joins the list.
                            isMetro = MetroLineType.checkRouteIdIsMetro(this.routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(this.routeId)
                        }
                }
            )
        }
    )
}
