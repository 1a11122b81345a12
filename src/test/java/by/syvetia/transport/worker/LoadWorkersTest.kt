/*
 * Builds LoadStopsWorker, LoadRoutesWorker and FavoriteStopsSyncWorker by hand over an in-memory
 * Room database, a PreferenceStore and a GrpcModule, and calls doWork directly without
 * WorkManager. Each test first asks a repository for an outdated version and passes it in the
 * worker's input. It then checks the table's row count, the version stored under its key, and that
 * the same version check now returns null. The stops test also feeds the stops worker's output to
 * FavoriteStopsSyncWorker to check how the favourites are remapped.
 */
package by.syvetia.transport.worker

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.channel.ChannelSettings
import app.favorite.model.FavoriteStopEntity
import app.flows.PlacesRepository
import app.flows.PlacesRepository2
import app.flows.RouteRepository
import app.flows.VersionRepository
import app.grpc.GrpcModule
import app.nexttime.FavoriteStopsRepository
import app.nexttime.FavoriteSyncer
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.PreferencesHolder
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import app.repository.RouteListProcessor
import app.repository.RouteRepositoryBundle
import app.repository.SearchedStopRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The two workers against the stand-in server, built from the same pieces the graph builds them
 * from: each fills its table, stores the version it was handed, and the version check that found
 * the data outdated then finds it current.
 */
@RunWith(RobolectricTestRunner::class)
class LoadWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new instance per test, so each test gets empty tables; close() releases the
     * database after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * Workers and repositories are given this same store, so the version keys checked below are
     * read from where the workers wrote them.
     */
    private val store = PreferenceStore(context)
    private val dispatchers = AppDispatchers()
    private lateinit var grpc: GrpcModule
    private lateinit var versions: VersionRepository

    @Before
    fun start() {
        AvmMobileStandIn.ensureStarted()
        // The empty ChannelSettings object overrides nothing and so takes every default the
        // interface defines.
        grpc = GrpcModule(context, object : ChannelSettings {})
        versions = VersionRepository(grpc)
    }

    @After
    fun close() = database.close()

    /**
     * Parameters for calling doWork outside WorkManager: a random id, the input (by default only
     * the version under LoadStopsWorker.VERSION_KEY, which the routes worker also gets), no tags,
     * run attempt 1, and a single-thread executor both directly and inside
     * WorkManagerTaskExecutor. The progress and foreground updaters return futures already
     * completed with null, so such calls finish at once.
     */
    private fun parameters(version: Long, input: Data = workDataOf(LoadStopsWorker.VERSION_KEY to version)): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        val foreground = ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(),
            WorkerParameters.RuntimeExtras(), 1, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, foreground,
        )
    }

    /**
     * Counts rows with raw SQL through Room's open helper, bypassing the DAOs; use closes the
     * cursor.
     */
    private fun count(table: String): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun stopsWorkerFillsStopsStoresTheirVersionAndHandsOnTheFavourites() = runBlocking {
        val stops = SearchedStopRepository(database.stopDao())
        val places = PlacesRepository(
            stops, grpc, FeatureFlagsReader(store, context), VersionStore(store), PlacesPreferences(store), versions, dispatchers,
        )
        val bundle = RouteRepositoryBundle(database.favoriteStopDao(), database.favoriteRouteDao(), database.routeDao(), dispatchers)
        // Favourites 99 and 105 exist before the reload, so the stops worker has favourites to
        // pass on.
        database.favoriteStopDao().insertStop(FavoriteStopEntity(99, "work"), emptyList())
        database.favoriteStopDao().insertStop(FavoriteStopEntity(105, "home"), emptyList())
        // Non-null means the server's stops version differs from the stored one; it goes to the
        // worker as the version to store.
        val outdated = places.findOutdatedStopsVersion()
        assertNotNull(outdated)

        val favourites = FavoriteStopsRepository(bundle, stops, Any())
        val worker = LoadStopsWorker(context, parameters(outdated!!), places, PreferencesHolder(store), stops, favourites)
        val result = worker.doWork()

        // Both the stops table and the STOPS AMOUNT preference must hold 60 after the load.
        assertEquals(60, count("stops"))
        assertEquals(outdated, store.getLong("STOPS VERSION"))
        assertEquals(60, store.preferences.getInt("STOPS AMOUNT", 0))
        assertNull(places.findOutdatedStopsVersion())
        // The favourites as they stood before the reload go on to the next worker's FavoriteSyncer,
        // which moves the one whose stop the server renumbered (99 to 101) and keeps its label.
        val before = (result as ListenableWorker.Result.Success).outputData
        FavoriteStopsSyncWorker(context, parameters(0, before), FavoriteSyncer(grpc, favourites)).doWork()
        // Sorted by id so the check does not depend on the order the DAO returns.
        assertEquals(listOf(101L to "work", 105L to "home"),
            database.favoriteStopDao().getFavoriteStops().map { it.stopId to it.stopLabel }.sortedBy { it.first })
    }

    @Test
    fun routesWorkerFillsRoutesAndStoresTheirVersion() = runBlocking {
        val processor = RouteListProcessor(database.routeDao(), dispatchers)
        // Two PlaceRepository instances over the same placeDao read one table: one feeds
        // PlacesRepository2, the other app.nexttime.PlacesRepository, which RouteRepository takes
        // as its places.
        val places2 = PlacesRepository2(PlaceRepository(database.placeDao()), PlacesPreferences(store), grpc, dispatchers, versions, VersionStore(store))
        val cities = app.nexttime.PlacesRepository(PlaceRepository(database.placeDao()), places2, PlacesPreferences(store))
        val routes = RouteRepository(processor, grpc, VersionStore(store), cities, versions, dispatchers)
        val outdated = routes.getAllPlacesVersion()
        assertNotNull(outdated)

        LoadRoutesWorker(context, parameters(outdated!!), PreferencesHolder(store), routes, processor).doWork()

        // After the load the routes table holds 11 rows, and getAllPlacesVersion returning null
        // shows the stored version now matches.
        assertEquals(11, count("routes"))
        assertEquals(outdated, store.getLong("ROUTES_VERSION_ALL_PLACES"))
        assertNull(routes.getAllPlacesVersion())
    }
}
