package dao

import androidx.room.Dao

/**
 * Room DAO of favorite_route_table; its generated implementation is app.data.RouteDao2, built by AppDatabase_Impl.
 */
@Dao
interface RouteDao2Base
