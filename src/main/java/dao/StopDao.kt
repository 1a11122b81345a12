package dao

import androidx.room.Dao

/**
 * Room DAO of the stops and searched_stops tables; its generated implementation is app.data.StopDaoImpl, built by AppDatabase_Impl.
 */
@Dao
interface StopDao
