package dao

import androidx.room.Dao

/**
 * Room DAO of favorite_stop_table and favorite_routes_for_stop_table; its generated implementation is app.data.FavoriteStopsDatabase, built by AppDatabase_Impl.
 */
@Dao
interface FavoriteStopsDao
