/*
 * Declares the favourite routes store: two observing flows that emit again on table changes, and
 * suspending writes that add or drop a route's favourite entry.
 */
package app.api

import app.favorite.model.FavoriteRouteEntity
import kotlinx.coroutines.flow.Flow

/** The favourite routes store (graph id 46, implemented by app.repository.FavoriteRouteRepository). */
interface FavoriteRouteRepositoryDb {
    /** Every favourite route, again on each change of the table. */
    fun getFavoriteRoutes(): Flow<List<FavoriteRouteEntity>>

    /** The favourite entry of [routeId], or null while it is none, again on each change. */
    fun getFavoriteRoute(routeId: Long): Flow<FavoriteRouteEntity?>

    suspend fun insertRoute(type: Int, routeId: Long)

    suspend fun removeRoute(routeId: Long)
}
