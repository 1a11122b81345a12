/*
 * Looks up one stored route by its route id, giving null when there is none.
 */
package dao

import androidx.room.Dao
import app.favorite.model.RouteInfoEntity

/**
 * Room DAO of the routes and searched_routes tables; its generated implementation is app.data.RouteDaoImpl, built by AppDatabase_Impl.
 */
@Dao
interface RouteDao {
    suspend fun getRouteByRouteId(routeId: Long): RouteInfoEntity?
}
