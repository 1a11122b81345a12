package dao

import androidx.room.Dao
import app.favorite.model.FavoriteRouteEntity

/**
 * Room DAO of favorite_route_table; its generated implementation is app.data.RouteDao2, built by AppDatabase_Impl.
 */
@Dao
interface RouteDao2Base {
    suspend fun getAllFavoriteRoutese(): List<FavoriteRouteEntity>

    suspend fun insertFavoriteRout(route: FavoriteRouteEntity)

    suspend fun deleteFavoriteRoute(routeId: Long)
}
