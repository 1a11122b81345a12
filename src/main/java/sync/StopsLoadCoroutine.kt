package sync

import androidx.work.ListenableWorker
import by.syvetia.transport.worker.LoadStopsWorker

/**
 * Moves the worker to the foreground, then loads the stops and returns the result.
 */
internal suspend fun runStopsLoad(worker: LoadStopsWorker): ListenableWorker.Result {
    // The foreground is set before loading starts, so the whole load runs with the worker already
    // in the foreground.
    val info = worker.getForegroundInfo()
    worker.setForeground(info)
    return worker.loadStops()
}
