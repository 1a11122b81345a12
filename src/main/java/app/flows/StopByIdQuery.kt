/*
 * Suspend function with a CoroutineScope argument that queries the stops table for one stopId and
 * returns whatever the callable builds from the result, run once through CoroutinesRoom.execute;
 * the scope itself is not used.
 */
package app.flows

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import app.repository.SearchedStopRepository
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import androidx.room.CoroutinesRoom

/** Loads the stop with the given id from the database. */
class StopByIdQuery(
    private val stopsInteractor: StopsInteractor,
    private val stopId: Long,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val stopDao = (stopsInteractor.stopRepository as SearchedStopRepository).stopDao as StopDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stops WHERE stopId = ?", 1)
        query.bindLong(1, stopId)
        // A fresh CancellationSignal lets Room cancel the running query if the calling coroutine
        // is cancelled.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(stopDao.db, false, signal, StopQueryCallable(stopDao, query, 6))
    }
}
