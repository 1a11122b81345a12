/*
 * A Hilt-injected background job that passes the worker input's favourite stop strings to
 * FavoriteSyncer and reports success or failure to WorkManager.
 */
package by.syvetia.transport.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.nexttime.FavoriteSyncer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Runs after LoadStopsWorker (graph id 44, its factory IndexedProvider index 2): the favourite stops
 * as they stood before the stops reload (the stops worker's output, CURRENT_FAVORITE_STOPS_KEY) go
 * to FavoriteSyncer, which asks the server where each went (GetUpdatedFavoriteStops) and stores them
 * there with their labels.
 */
@HiltWorker
class FavoriteStopsSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val favoriteSyncer: FavoriteSyncer
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * doWork is a suspend function, so the syncer may suspend without blocking a thread.
     */
    override suspend fun doWork(): Result = try {
        // A missing key gives an empty array, so the syncer still runs with no stops.
        favoriteSyncer(inputData.getStringArray("CURRENT_FAVORITE_STOPS_KEY") ?: emptyArray())
        // Success is reported only after the syncer returns without throwing.
        Result.success()
    } catch (e: Exception) {
        // As LoadStopsWorker: a failed sync is not retried; the favourites stay where they were.
        e.printStackTrace()
        Result.failure()
    }
}
