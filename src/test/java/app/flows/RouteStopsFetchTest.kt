/*
 * Assembles RouteRepository by hand. PlaceRepository over the place DAO feeds PlacesRepository2
 * and the app.nexttime PlacesRepository, which, together with a RouteListProcessor, the gRPC
 * module and the version stores, make up the repository. The first test compares fetchRouteStops
 * with the route data CityData loads. The second reads back the searched_routes row that
 * saveRouteInfo writes.
 */
package app.flows

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.grpc.GrpcModule
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import app.repository.RouteListProcessor
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn
import stubs.CityData

/** A route's stops in both directions, as the route-info screen asks the stand-in server for them. */
@RunWith(RobolectricTestRunner::class)
class RouteStopsFetchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Unlike the map test, this database keeps Room's ban on main-thread queries, which is why the
     * raw query below runs on the io dispatcher.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun routeStopsComeInBothDirections() = runBlocking {
        // Only this test starts the server; the second test never does.
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val versions = VersionRepository(grpc)
        val places2 = PlacesRepository2(PlaceRepository(database.placeDao()), PlacesPreferences(store), grpc, dispatchers, versions, VersionStore(store))
        // The full name picks app.nexttime's PlacesRepository, since app.flows has a
        // PlacesRepository of its own.
        val cities = app.nexttime.PlacesRepository(PlaceRepository(database.placeDao()), places2, PlacesPreferences(store))
        // RouteRepository receives cities, the app.nexttime repository, not places2 directly.
        val routes = RouteRepository(RouteListProcessor(database.routeDao(), dispatchers), grpc, VersionStore(store), cities, versions, dispatchers)
        // The expected values come from CityData's first route, so the server's answer must match
        // that data exactly.
        val route = CityData.load().routes.first()

        val stops = routes.fetchRouteStops(1, route.id)

        // Only the number is compared for the header, not the whole route object.
        assertEquals(route.number, stops.route.number)
        // Directions A and B are compared separately and in order, so a reversed, reordered or
        // merged list fails.
        assertEquals(route.stopsA, stops.stopsA.map { it.stopId })
        assertEquals(route.stopsB, stops.stopsB.map { it.stopId })
    }

    /** A route chosen in the search goes into the search history with the places it was searched in. */
    @Test
    fun aRouteChosenInSearchIsRecordedWithItsPlaces() = runBlocking {
        val store = PreferenceStore(context)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val versions = VersionRepository(grpc)
        val places2 = PlacesRepository2(PlaceRepository(database.placeDao()), PlacesPreferences(store), grpc, dispatchers, versions, VersionStore(store))
        val cities = app.nexttime.PlacesRepository(PlaceRepository(database.placeDao()), places2, PlacesPreferences(store))
        val routes = RouteRepository(RouteListProcessor(database.routeDao(), dispatchers), grpc, VersionStore(store), cities, versions, dispatchers)

        // Route 12 searched in places 4 and 5: both places must land in one row, not one row per
        // place.
        routes.saveRouteInfo(12L, listOf(4L, 5L))

        // Without the io dispatcher, Room would throw IllegalStateException for a query on the
        // main thread here.
        kotlinx.coroutines.withContext(dispatchers.io) {
            database.query("SELECT routeId, placeId FROM searched_routes", null).use { cursor ->
                assertEquals(1, cursor.count)
                cursor.moveToFirst()
                assertEquals(12L, cursor.getLong(0))
                // placeId holds the JSON text of the id list, decoded back to longs so it can be
                // compared with 4 and 5 in order.
                assertEquals(listOf(4L, 5L), app.json.LongListJson.decodeLongList(cursor.getString(1)))
            }
        }
    }
}
