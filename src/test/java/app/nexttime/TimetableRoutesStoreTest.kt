/*
 * Runs a stop's timetable through TimetableRoutesStore and checks it against the map's transport
 * filters and the arrival order. The store is built from the same parts TimetableViewModel uses:
 * gRPC client, TrainFilter over the filter settings, route and favourite repositories, and an
 * in-memory database. The flag that turns buses off on the map is written to the shared
 * PreferenceStore before loading. The test subscribes to timetableRoutes before loadRoutes fires,
 * so the result is not missed.
 */
package app.nexttime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository2
import app.flows.RouteRepository
import app.flows.VersionRepository
import app.grpc.GrpcClient
import app.grpc.GrpcModule
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.FavoriteRouteRepository
import app.repository.PlaceRepository
import app.repository.RouteListProcessor
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.room.AppDatabase
import by.syvetia.transport.data.utils.types.RouteType
import dispatchers.AppDispatchers
import filters.FilterMapManager
import filters.TrainFilter
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routes.settings.RoutesSettingsStore
import schedule.ScheduleFilterStore
import stubs.AvmMobileStandIn

/**
 * A stop's timetable (TimetableViewModel's store): the stop's scoreboard from the server passes the
 * map's transport filters and comes out ordered by the sort keys, soonest arrival first.
 */
@RunWith(RobolectricTestRunner::class)
class TimetableRoutesStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Robolectric runs the test on the main thread, where Room refuses queries unless this is
     * allowed.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun aStopsRoutesPassTheMapFiltersSoonestFirst() = runBlocking {
        // The server must be running before the gRPC module and repositories are used.
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val flags = FeatureFlagsReader(store, context)
        // FilterMapManager keeps its flags in the same store whose entry is changed below.
        val filters = FilterMapManager(store, flags)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val placesPreferences = PlacesPreferences(store)
        val places = PlaceRepository(database.placeDao())
        val versions = VersionRepository(grpc)
        val remotePlaces = PlacesRepository2(places, placesPreferences, grpc, dispatchers, versions, VersionStore(store))
        val routes = RouteRepository(
            RouteListProcessor(database.routeDao(), dispatchers), grpc, VersionStore(store),
            PlacesRepository(places, remotePlaces, placesPreferences), versions, dispatchers,
        )
        val timetable = TimetableRoutesStore(
            GrpcClient(grpc, LocaleManager(store), dispatchers),
            TrainFilter(filters, RoutesSettingsStore(store), ScheduleFilterStore(store), dispatchers),
            routes, FavoriteRouteRepository(database.favoriteRouteDao(), dispatchers), dispatchers, LocaleManager(store), flags,
        )
        // stop 103 is served by bus 1, trolleybus 3 and tram 7; the buses are switched off on the map
        filters.store[RouteType.BUS.name + "MAP"] = false
        // Starts collecting before the load. In runBlocking the async body only runs once this
        // coroutine suspends, at the delay in the next line.
        val shown = async { timetable.timetableRoutes.first() as List<*> }
        // Waits until the collector is actually subscribed to loadedRoutesFlow, so the value
        // emitted by loadRoutes reaches it. The wait polls every 10 ms and throws
        // TimeoutCancellationException after 5 s.
        withTimeout(5_000) { while (timetable.loadedRoutesFlow.subscriptionCount.value == 0) delay(10) }
        timetable.loadRoutes(103)
        // The list is typed loosely, so each entry is cast to TimetableRouteInfo before its
        // scoreboard info is read.
        val infos = shown.await().map { (it as TimetableRouteInfo).scoreboardRouteInfo }

        // Bus 1 is missing because its type is switched off on the map, while trolleybus 3 and
        // tram 7 remain.
        assertEquals(setOf("3", "7"), infos.map { it.number }.toSet())
        // first() throws if a route arrives with no arrival times, so every shown route must have
        // one.
        val firstArrivals = infos.map { it.infoList.first() }
        assertTrue(firstArrivals.isNotEmpty())
        // Sorting the first arrivals must not change them, which means the routes are in
        // soonest-first order.
        assertEquals(firstArrivals.sorted(), firstArrivals)
    }
}
