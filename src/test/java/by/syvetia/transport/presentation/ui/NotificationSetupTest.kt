/*
 * Follows MainActivity's start to the stops-sync worker. The activity asks for the notification
 * permission, and unique work named after LoadStopsWorker must then be queued with a
 * connected-network constraint. WorkManager state is cleared first, because it outlives one test's
 * App. The worker is then built by hand from the queued work's id and input through the app's
 * worker factory. It is never run: only getForegroundInfo is called, to check the channel and the
 * notification id.
 */
package by.syvetia.transport.presentation.ui

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import by.syvetia.transport.App
import by.syvetia.transport.worker.LoadStopsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors

/**
 * MainActivity asks for the notification permission at its start; once it is answered
 * (MainViewModel.initNotifications) the stops sync of the newer server version is queued
 * (ReminderScheduler), and the queued worker shows its progress on its own notification channel.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSetupTest {

    @Test
    fun theStartAsksForNotificationsThenQueuesTheStopsSyncWhoseWorkerPostsOnItsChannel() {
        val app = ApplicationProvider.getApplicationContext<App>()
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val workManager = WorkManager.getInstance(app)
        val sync = LoadStopsWorker::class.java.name
        // WorkManager outlives a test's App: a sync queued by an earlier test is dropped first
        workManager.cancelUniqueWork(sync).result.get()
        workManager.pruneWork().result.get()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // the start asked for the permission (under Robolectric its answer comes straight back)
        val request = shadowOf(activity).lastRequestedPermission
        // The activity must have asked for exactly one permission, the notification one.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        var queued = workManager.getWorkInfosForUniqueWork(sync).get()
        val deadline = System.currentTimeMillis() + 10_000
        // The work is queued off the main thread, so the test polls for up to 10 s of wall-clock
        // time. After that, first throws NoSuchElementException if nothing is enqueued.
        while (queued.none { it.state == WorkInfo.State.ENQUEUED } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            queued = workManager.getWorkInfosForUniqueWork(sync).get()
        }
        val work = queued.first { it.state == WorkInfo.State.ENQUEUED }
        // The queued work must require a connected network; other constraints are not checked.
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)

        // the queued worker as WorkManager makes it (the graph's factory, the queued input)
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<androidx.work.Data> {
            (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }.get()
        // The 1 and 0 fill the run-attempt count and the generation. Both updaters return futures
        // that are already complete, so calls to them finish at once without a running
        // WorkManager.
        val parameters = WorkerParameters(work.id, input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // Uses the app's configured factory and falls back to the default one. The cast fails if
        // anything but a LoadStopsWorker comes back.
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, sync, parameters) as LoadStopsWorker
        assertTrue(worker.version > 0)
        val foreground = runBlocking { worker.getForegroundInfo() }
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel returns null for an unknown id, so the next line throws if the
        // notification names a channel that was never created.
        val channel = notifications.getNotificationChannel(foreground.notification.channelId)
        assertEquals("load_stops_worker_channel_id", channel.id)
        // The foreground notification must use id 1.
        assertEquals(1, foreground.notificationId)
    }
}
