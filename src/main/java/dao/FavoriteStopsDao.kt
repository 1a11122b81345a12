package dao

import androidx.room.Dao
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity

/**
 * Room DAO of favorite_stop_table and favorite_routes_for_stop_table; its generated implementation is app.data.FavoriteStopsDatabase, built by AppDatabase_Impl.
 */
@Dao
interface FavoriteStopsDao {
    suspend fun getFavoriteStops(): List<FavoriteStopEntity>

    /** Saves the stop and the routes chosen for it in one transaction. */
    suspend fun insertStop(stop: FavoriteStopEntity, transports: List<FavoriteRouteForStopEntity>)

    /** Removes the stop and the routes saved for it. */
    suspend fun deleteStopById(stopId: Long)

    suspend fun updateStopLabelById(label: String, stopId: Long)

    /** Moves a favourite stop (its label and routes) from oldStopId to newStopId. */
    suspend fun updateStopById(oldStopId: Long, newStopId: Long, newLabel: String)
}
