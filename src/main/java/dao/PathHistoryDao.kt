/*
 * Reads, adds and removes path history rows.
 */
package dao

import androidx.room.Dao
import app.favorite.model.PathHistory

/**
 * Room DAO of path_history; its generated implementation is app.data.RouteDao, built by AppDatabase_Impl.
 */
@Dao
interface PathHistoryDao {
    /**
     * Returns a one-time list, not a flow, so later inserts need a new call.
     */
    suspend fun getPathHistories(): List<PathHistory>

    suspend fun insertPathHistory(path: PathHistory)

    /** Deletes the row by its id (DeleteRouteStatement's path_history query). */
    suspend fun deletePathHistory(path: PathHistory)
}
