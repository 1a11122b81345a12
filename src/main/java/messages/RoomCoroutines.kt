package messages

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * androidx.room.CoroutinesRoom as the app's R8-merged statics call it: a read of [tableNames] run
 * again on each change of them, outside a transaction.
 */
object RoomCoroutines {
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)
}
