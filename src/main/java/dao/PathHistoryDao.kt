package dao

import androidx.room.Dao

/**
 * Room DAO of path_history; its generated implementation is app.data.RouteDao, built by AppDatabase_Impl.
 */
@Dao
interface PathHistoryDao
