/*
 * Refreshes stops in the background as a foreground task and reports the favorite stops it found
 * before the refresh. doWork switches to the IO dispatcher and passes the worker to runStopsLoad.
 * loadStops reads the favorites first, then collects the places flow into insertStops. On success
 * it returns those favorites as an array of JSON strings, one per stop, under
 * CURRENT_FAVORITE_STOPS_KEY. Any exception along the way yields a failure with no output data.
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
import androidx.work.workDataOf
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate
import core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.repository.SearchedStopRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import sync.insertStops
import sync.runStopsLoad
import kotlinx.serialization.json.Json
import app.preferences.flow.PreferencesHolder
import app.flows.PlacesRepository
import app.nexttime.FavoriteStopsRepository

@HiltWorker
class LoadStopsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val stopsRepository: PlacesRepository,
    internal val utilsPreferences: PreferencesHolder,
    internal val stopsDb: SearchedStopRepository,
    private val favoriteStopUseCase: FavoriteStopsRepository
) : CoroutineWorker(appContext, workerParameters) {

    private val context = appContext

    /**
     * Lazy, so the channel and notification are built once per worker, on the first foreground
     * request.
     */
    private val foregroundInfo by lazy { buildForegroundInfo() }

    /** The server's stops version this run loads, handed over in the input data; stored as "STOPS VERSION". */
    internal val version: Long get() = inputData.getLong(VERSION_KEY, 0L)

    companion object {
        // A fresh builder on every read, requiring a connected network. Callers add any other
        // constraints before building.
        val CONSTRAINTS: Constraints.Builder
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

        const val VERSION_KEY = "VERSION"
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runStopsLoad(this@LoadStopsWorker)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo

    internal suspend fun loadStops(): Result {
        return try {
            // Read before any insert so the output reflects the favorites as they were before this
            // load, not after it.
            val oldStops = favoriteStopUseCase.getFavoriteStopsAsPlaces()
            // Suspends until the flow completes. A newer emission cancels an insertStops still
            // running for the previous one.
            stopsRepository.flow.collectLatest { stops ->
                insertStops(this, stops)
            }

            // Favorite stops as they were before the update, serialized for the caller
            val result = workDataOf(
                "CURRENT_FAVORITE_STOPS_KEY" to oldStops.map { stop ->
                    Json.encodeToString(FavoriteEntityForUpdate.Companion.serializer(), stop)
                }.toTypedArray()
            )
            // Example: two favorites give an output array of two JSON strings, and no favorites
            // give an empty array.
            Result.success(result)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    private fun buildForegroundInfo(): ForegroundInfo {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder("load_stops_worker_channel_id", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.loading_stops)).build()
        )
        val notification =
            NotificationCompat.Builder(applicationContext, "load_stops_worker_channel_id").apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(context.getString(R.string.loading_stops))
            }.build()

        // Id 1, distinct from the routes worker's id 2, so the two workers' notifications do not
        // replace each other. The data-sync service type is passed only from API 34.
        return ForegroundInfo(
            1,
            notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
    }
}
