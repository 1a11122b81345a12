/*
 * Loads the route list in the background as a foreground task with a low-importance notification.
 * doWork moves to the IO dispatcher and hands the worker itself to runRoutesLoad. loadRoutes
 * collects the repository's region flow, passes every emission to insertAllRoutes, and turns any
 * exception into a failure result.
 */
package by.syvetia.transport.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.repository.RouteListProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.preferences.flow.PreferencesHolder
import app.flows.RouteRepository
import sync.insertAllRoutes
import sync.runRoutesLoad

@HiltWorker
class LoadRoutesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    internal val utilsPreferences: PreferencesHolder,
    private val routesRepository: RouteRepository,
    internal val routeDb: RouteListProcessor
) : CoroutineWorker(appContext, workerParameters) {
    private val context = appContext

    /**
     * Built on first request and then reused, so the notification channel and notification are
     * created once per worker instance.
     */
    private val foregroundInfo by lazy { buildForegroundInfo() }

    /** The server's routes version this run loads, handed over in the input data; stored as ROUTES_VERSION_ALL_PLACES. */
    internal val version: Long get() = inputData.getLong(VERSION_KEY, 0L)

    companion object {
        // A getter, so each read yields a fresh builder requiring a connected network that callers
        // can extend before building.
        val CONSTRAINTS: Constraints.Builder
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

        const val VERSION_KEY = "VERSION"
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runRoutesLoad(this@LoadRoutesWorker)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo

    internal suspend fun loadRoutes(): Result {
        return try {
            // collectLatest returns only when the flow completes, and only then is success
            // reached. An emission arriving while insertAllRoutes runs cancels that insert and
            // starts over with the newer routes.
            routesRepository.getRegionFlow().collectLatest { routes ->
                insertAllRoutes(this, routes)
            }

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure rather than retry, so WorkManager marks this request as failed instead of
            // rerunning it.
            Result.failure()
        }
    }

    private fun buildForegroundInfo(): ForegroundInfo {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder("load_routes_worker_channel_id", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.loading_routes)).build()
        )
        val notification =
            NotificationCompat.Builder(applicationContext, "load_routes_worker_channel_id").apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(context.getString(R.string.loading_routes))
            }.build()

        // Notification id 2 keeps this apart from the stops worker's id 1. The data-sync service
        // type is passed only on API 34 and later, where a foreground service type is required.
        return ForegroundInfo(
            2,
            notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
    }
}
