/*
 * Builds a stops query with one placeholder per requested id, binds the ids in list order and runs
 * it once through CoroutinesRoom.execute, returning the callable's result; the scope argument is
 * not used.
 */
package app.flows

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import n6.QueryBuilderUtil
import app.repository.SearchedStopRepository
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import androidx.room.CoroutinesRoom

/** Loads the stops with the given ids from the database. */
class StopsByIdsQuery(
    private val stopsInteractor: StopsInteractor,
    private val stopIds: List<Long>,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val stopDao = (stopsInteractor.stopRepository as SearchedStopRepository).stopDao as StopDaoImpl
        val builder = StringBuilder()
        builder.append("SELECT * FROM stops WHERE stopId IN(")
        val size = stopIds.size
        // One placeholder per id keeps the statement in step with the argument count passed to
        // acquire, so an id list of three gives three bindable slots.
        QueryBuilderUtil.appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // SQLite argument indexes start at 1, so the first id binds to index 1.
        var index = 1
        for (id in stopIds) {
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id)
            }
            index++
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(stopDao.db, false, signal, StopQueryCallable(stopDao, query, 0))
    }
}
