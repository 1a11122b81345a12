/*
 * Wraps the favourite-stop storage. Every DAO call casts repositories to RouteRepositoryBundle and
 * uses its routeDao. The stop order lives apart from the table, as a comma-separated preference,
 * and scoreboard routes come from the app's network client. getStopsFavorites reorders each
 * emission by that preference before RouteMappingCollector maps it.
 */
package app.nexttime

import app.api.RouteRepositoryApi
import app.api.SearchedStopApi
import app.repository.RouteRepositoryBundle
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity
import app.favorite.model.FavoriteStopWithRoutes
import app.repository.RouteMappingCollector
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.favorite.model.FavoriteStopForFavoriteScreen
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate

/**
 * The favourite stops (AppComponent.favoriteStopsRepository builds one per request): [repositories]
 * holds the favourite stops and routes DAOs (graph id 31), [repository] the stops tables (id 29).
 * [mapper] is the graph's app-instance accessor, kept as it is handed over.
 */
class FavoriteStopsRepository(
    @JvmField val repositories: RouteRepositoryApi,
    @JvmField val repository: SearchedStopApi,
    @JvmField val mapper: Any
) {
    /**
     * The favourite stops as (stop, parent, label) triples, the form the server takes to tell which
     * favourites moved to other stops (LoadStopsWorker hands them on after a stops reload).
     */
    suspend fun getFavoriteStopsAsPlaces(): List<FavoriteEntityForUpdate> =
        (repositories as RouteRepositoryBundle).routeDao.getFavoriteStopsAsPlaces()

    /** Saves [stopId] as a favourite stop under [label]; the routes saved for it stay as they are. */
    suspend fun addFavorite(stopId: Long, label: String) =
        (repositories as RouteRepositoryBundle).routeDao.insertStop(FavoriteStopEntity(stopId, label), emptyList())

    /** Whether [id] is a favourite stop. */
    suspend fun checkFavorite(id: Long): Boolean =
        (repositories as RouteRepositoryBundle).routeDao.getFavoriteStop(id) != null

    /** The favourite stops with their names, place and saved routes (route rows from the routes table); emits on every change. */
    fun getStopsFavorites(): Flow<List<FavoriteStopWithRoutes>> = flow {
        // The cast throws ClassCastException if repositories is another RouteRepositoryApi.
        // Because flow {} runs its body once per collector, the cast happens when the flow is
        // collected, not when getStopsFavorites is called.
        val bundle = repositories as RouteRepositoryBundle
        // The order preference is read again for every emission, so a newly saved order shows only
        // when the table next changes or the flow is collected again. RouteMappingCollector
        // receives this FlowCollector to emit into.
        bundle.routeDao.getFavoriteStopsFlow().map { inStopOrder(it) }.collect(RouteMappingCollector(this, bundle))
    }

    /** Keeps [stopIds] as the order the favourites tab shows the stops in (the user's drag), in the app's preferences. */
    fun saveStopOrder(stopIds: List<Long>) =
        App.instance.preferences.putString(STOP_ORDER_KEY, stopIds.joinToString(","))

    /** [stops] in the saved order; stops not in it (added since) follow in the table's order. */
    private fun inStopOrder(stops: List<FavoriteStopForFavoriteScreen>): List<FavoriteStopForFavoriteScreen> {
        // mapNotNull skips a missing preference and any token that is not a number, so a malformed
        // value falls back to table order instead of throwing; for example, "12,x,7" gives [12,
        // 7].
        val order = App.instance.preferences.preferences.getString(STOP_ORDER_KEY, "").orEmpty()
            .split(',').mapNotNull { it.toLongOrNull() }
        // Stops in the saved order sort by their position there. Unknown stops all get order.size,
        // placing them after every saved one, and sortedBy is stable, so they keep the table's
        // order. Example: order [12, 7] with stops 5, 7, 12 gives 12, 7, 5.
        return stops.sortedBy { stop -> order.indexOf(stop.stopId).takeIf { it >= 0 } ?: order.size }
    }

    /** Removes the favourite stop [stopId] with the routes saved for it. */
    suspend fun removeStop(stopId: Long) =
        (repositories as RouteRepositoryBundle).routeDao.deleteStopById(stopId)

    /** Gives the favourite stop [stopId] the label [label]. */
    suspend fun updateStop(stopId: Long, label: String) =
        (repositories as RouteRepositoryBundle).routeDao.updateStopLabelById(label, stopId)

    /** Saves the routes [toAdd] for the favourite stop [stopId] and removes [toRemove] from it. */
    suspend fun updateStopRoutes(stopId: Long, toAdd: List<Long>, toRemove: List<Long>) =
        (repositories as RouteRepositoryBundle).routeDao.updateStopRoutes(
            stopId, toAdd.map { FavoriteRouteForStopEntity(it, stopId) }, toRemove
        )

    /** The routes the server's scoreboard shows at stop [stopId] (empty when the call fails). */
    suspend fun getScoreboardRoutes(stopId: Long): List<GrpcScoreboardRouteInfo> =
        App.instance.repositories.logger.client.fetchScoreboard(1, stopId).map { it.convertToLocalType() }

    /**
     * Shared by saveStopOrder and inStopOrder; changing it leaves orders saved under the old key
     * unread.
     */
    companion object {
        /** The preference holding the favourite stops' ids in the user's order, comma-separated. */
        const val STOP_ORDER_KEY = "FAVORITE_STOPS_ORDER"
    }
}
