package h5

import androidx.room.RoomSQLiteQuery

/**
 * androidx.room.RoomSQLiteQuery.acquire as the app's R8-merged statics call it: the number of
 * arguments first, then the SQL.
 */
object SqlQuery {
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
