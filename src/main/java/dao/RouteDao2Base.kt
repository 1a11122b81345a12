/*
 * Stores favourite routes through one-time reads and single-route writes, plus a flow of screen
 * rows.
 */
package dao

import androidx.room.Dao
import app.favorite.model.FavoriteRouteEntity
import app.favorite.model.FavoriteRouteForFavoriteScreen
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of favorite_route_table; its generated implementation is app.data.RouteDao2, built by AppDatabase_Impl.
 */
@Dao
interface RouteDao2Base {
    suspend fun getAllFavoriteRoutese(): List<FavoriteRouteEntity>

    suspend fun insertFavoriteRout(route: FavoriteRouteEntity)

    /**
     * Removes by route id rather than by entity, so the caller needs only the id.
     */
    suspend fun deleteFavoriteRoute(routeId: Long)

    /** The favourite routes with their routes-table rows (number, ends, type, categories) for the favourites screen; again on each change. */
    fun getAll(): Flow<List<FavoriteRouteForFavoriteScreen>>
}
