/*
 * Receives a batch of stops and logs its size. When the batch is non-empty, it converts the batch
 * to stop entities and hands a DAO transaction block to DaoExecutor for the stop database; an
 * empty batch is only logged.
 */
package app.flows

import android.util.Log
import f5.DaoExecutor
import app.repository.SearchedStopRepository
import app.data.DaoTransactionFunction
import app.data.StopDaoImpl

/** Writes a loaded batch of stops to the database. */
class StopsInsertion(
    private val repository: StopsInteractor,
) : suspend (List<*>) -> Unit {

    override suspend fun invoke(stops: List<*>) {
        Log.d("updateAllStops", "new Insert for region - " + stops.size)
        val stopRepository = repository.stopRepository as SearchedStopRepository
        if (!stops.isEmpty()) {
            val entities = SearchedStopRepository.toStopEntities(stops)
            val dao = stopRepository.stopDao as StopDaoImpl
            val transactionBlock = DaoTransactionFunction(dao, entities, 0)
            DaoExecutor.execute(dao.db, transactionBlock)
        }
    }
}
