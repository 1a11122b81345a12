/*
 * Builds a one-off WorkManager chain: a constrained LoadStopsWorker carrying the requested
 * version, then FavoriteStopsSyncWorker. The chain is registered as unique work under the loader's
 * class name, so overlapping calls collapse into one.
 */
package notifications

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import by.syvetia.transport.worker.LoadStopsWorker
import by.syvetia.transport.worker.FavoriteStopsSyncWorker

/**
 * Schedules the background sync of the stops (graph id 49; the view models know it as their
 * SyncWorkManager/WorkManager): [enqueue] loads the server's stops of a newer version once a
 * network is there.
 */
class ReminderScheduler(private val context: Context) {

    /**
     * Queues LoadStopsWorker for the stops version [id], then FavoriteStopsSyncWorker with its output
     * (the favourites before the reload); a load still queued or running is kept.
     */
    fun enqueue(id: Long) {
        // The version travels as input data under LoadStopsWorker.VERSION_KEY, and the constraints
        // are built from the worker's shared CONSTRAINTS on each call.
        val request = OneTimeWorkRequest.Builder(LoadStopsWorker::class.java)
            .setConstraints(LoadStopsWorker.CONSTRAINTS.build())
            .setInputData(workDataOf(LoadStopsWorker.VERSION_KEY to id))
            .build()
        // KEEP under one unique name: if enqueue(7) is still pending or running, a following
        // enqueue(8) is dropped entirely, including its favourites step; once the chain has
        // finished, a new call queues a new one.
        WorkManager.getInstance(context).beginUniqueWork(LoadStopsWorker::class.java.name, ExistingWorkPolicy.KEEP, request)
            .then(OneTimeWorkRequest.Builder(FavoriteStopsSyncWorker::class.java).build()).enqueue()
    }
}
