/*
 * Records the first id in ids as a searched stop, stamped with the given time and the current
 * clock, and writes it through Room in a transaction.
 */
package app.flows

import androidx.room.CoroutinesRoom
import app.data.RouteCallable
import app.data.StopDaoImpl
import app.favorite.model.SearchedStopIdEntity
import app.repository.SearchedStopRepository
import kotlinx.coroutines.CoroutineScope

class TimestampedFetchLambda(
    val source: PlacesRepository,
    val ids: List<*>,
    val time: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = source.searchedStopRepository
        // ids must not be empty, since first() throws on an empty list. Only the first element is
        // used.
        val stopId = (ids.first() as Number).toLong()
        val repository = dataSource as SearchedStopRepository

        // Record the searched stop together with the current time.
        val entity = SearchedStopIdEntity(0, stopId, time, System.currentTimeMillis())
        val stopDao = repository.searchedStopDao as StopDaoImpl
        // Passing true runs the write inside a Room transaction.
        CoroutinesRoom.execute(stopDao.database, true, RouteCallable(10, stopDao, entity))
    }
}
