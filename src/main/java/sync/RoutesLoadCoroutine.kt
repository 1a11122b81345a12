package sync

import androidx.work.ListenableWorker
import by.syvetia.transport.worker.LoadRoutesWorker

/**
 * Moves the worker to the foreground, then loads the routes and returns the result.
 */
internal suspend fun runRoutesLoad(worker: LoadRoutesWorker): ListenableWorker.Result {
      val info = worker.getForegroundInfo()
      // The foreground is set before loading starts, so the whole load runs with the worker
      // already in the foreground.
      worker.setForeground(info)
      return worker.loadRoutes()
}
