/*
 * Checks the Hilt-built graph from two sides. First, the AppComponent entry point and its
 * PreferenceStore provider give the same instances on repeated calls, and those match what App
 * holds. Second, the WorkerFactory from App's workManagerConfiguration builds each of three worker
 * classes from the class name alone. The WorkerParameters are assembled by hand, with a
 * single-thread executor serving both as background executor and inside the task executor.
 */
package by.syvetia.transport

import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.Data
import app.di2.AppComponent
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.worker.LoadRoutesWorker
import by.syvetia.transport.worker.LoadStopsWorker
import by.syvetia.transport.worker.FavoriteStopsSyncWorker
import dagger.hilt.EntryPoints
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start builds the dependency graph (Hilt_App -> ApplicationComponentManager ->
 * AppComponent) and injects App from it: its singletons are handed out once, and WorkManager makes
 * the sync workers through the graph's assisted factories.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun appStartBuildsTheGraphWhoseSingletonsAreShared() {
        val graph = EntryPoints.get(app, AppComponent::class.java)
        // The cast fails the test with a ClassCastException if the provider hands back anything
        // other than a PreferenceStore.
        val store = graph.preferenceStoreProvider.get() as PreferenceStore

        assertSame(graph, EntryPoints.get(app, AppComponent::class.java))
        assertSame(store, graph.preferenceStoreProvider.get())
        // App.preferences must be the very same object the provider returns, not an equal copy,
        // since assertSame compares identity.
        assertSame(store, app.preferences)
    }

    @Test
    fun workManagerMakesTheSyncWorkersThroughTheGraph() {
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // Both updaters answer with futures already set to null, so any progress or foreground
        // call a worker makes completes at once.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })

        // Each worker is requested by its fully-qualified class name, the form WorkManager keeps
        // for queued work; the is-check confirms the factory returned an instance of exactly that
        // class.
        assertTrue(factory.createWorkerWithDefaultFallback(app, LoadRoutesWorker::class.java.name, parameters) is LoadRoutesWorker)
        assertTrue(factory.createWorkerWithDefaultFallback(app, LoadStopsWorker::class.java.name, parameters) is LoadStopsWorker)
        assertTrue(factory.createWorkerWithDefaultFallback(app, FavoriteStopsSyncWorker::class.java.name, parameters) is FavoriteStopsSyncWorker)
    }
}
