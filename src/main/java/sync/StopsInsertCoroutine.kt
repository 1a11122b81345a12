package sync

import androidx.room.withTransaction
import app.data.DaoTransactionFunction
import app.data.StopDaoImpl
import app.favorite.model.StopEntity
import app.repository.SearchedStopRepository
import by.syvetia.transport.worker.LoadStopsWorker

/**
 * Saves the stops in a database transaction, then stores the update time, the
 * loaded stops version and the number of stops. Does nothing for an empty list.
 */
internal suspend fun insertStops(worker: LoadStopsWorker, stops: List<StopEntity>) {
    // Returning here leaves the stored update time, version and amount at their previous values.
    if (stops.isEmpty()) {
        return
    }
    val stopRepository = worker.stopsDb as SearchedStopRepository
    val deduped = SearchedStopRepository.dedupeStops(stops)
    val stopDao = stopRepository.searchedStopDao as StopDaoImpl

    stopDao.database
        // The Java function takes the continuation as its one argument: the suspend block's form.
        .withTransaction(DaoTransactionFunction(stopDao, deduped) as suspend () -> Any?)

    // These values are written only after the transaction completes; an exception from it skips
    // all three.
    worker.utilsPreferences.preferences.putLong(System.currentTimeMillis(), "STOPS_UPDATED_TIME")
    worker.utilsPreferences.preferences.putLong(worker.version, "STOPS VERSION")
    // This counts the list as received, before deduplication, so it can exceed the number of stops
    // saved.
    worker.utilsPreferences.preferences.putInt(stops.size, "STOPS AMOUNT")
}
