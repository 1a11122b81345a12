/*
 * Exercises the client against the v1.AvmMobile server that AvmMobileStandIn starts. The server's
 * clock is pinned through a system property before each test and cleared after it. Loaders run by
 * emitting into a flow whose first value is taken; other calls go through GrpcModule's fetch
 * methods or straight through its stub. One GrpcModule, created on first use, serves every test
 * through the companion.
 */
package app.grpc

import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import com.google.gson.JsonParser
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import messages.DoubleTripleMessage
import messages.LongValue
import messages.Metadata
import messages.RouteRequest
import messages.StringMessage
import messages.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * The app's gRPC client (GrpcModule over TLS with the bundled certificate, its loaders, flows and
 * stub) against the stand-in v1.AvmMobile server of stubs/, at a Monday 10:00 in the made-up city.
 */
@RunWith(RobolectricTestRunner::class)
class AvmMobileClientTest {
    /**
     * JUnit makes a new instance per test method, so the module is kept in the companion rather
     * than a field; otherwise every test would open its own channel.
     */
    private val grpc: GrpcModule
        get() = shared ?: GrpcModule(ApplicationProvider.getApplicationContext(), object : ChannelSettings {}).also { shared = it }

    @Before
    fun start() {
        // Fixes the server's time for the time-dependent checks below: the 10:00 board and the 10
        // o'clock departures.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        AvmMobileStandIn.ensureStarted()
    }

    @After
    fun clock() {
        // Clearing the property keeps the fixed time from reaching other test classes in the same
        // JVM.
        System.clearProperty("standin.clock")
    }

    /**
     * loader.invoke emits into the flow's collector. first() cancels after the first emission, so
     * only that value is checked, and a loader that emits nothing throws NoSuchElementException.
     */
    private fun <T> load(loader: FlowInvoke<T>): T = runBlocking { flow { loader.invoke(this) }.first() }

    @Test
    fun placesAndVersions() = runBlocking {
        val places = load(PlacesLoader(grpc))
        assertEquals(listOf(1L, 2L, 3L), places.map { it.timestamp })
        assertEquals("Zarechcha", places[1].placeNamelang2)
        // The !! turns a null result into a NullPointerException that fails the test before any
        // assertion.
        assertEquals(5, grpc.fetchTrainingData()!!.items.size)
        // only the dictionaries changed after the time asked about
        assertEquals(listOf(4), grpc.fetchStatus(1, 1765250000)!!.items.map { (it as messages.IntLongMessage).type })
    }

    @Test
    fun stops() {
        // 60 is the whole city's stop count; PlaceStopsLoader with 2 must return only stops lying
        // north of latitude 53.5.
        assertEquals(60, load(StopsLoader(grpc)).size)
        val zarechye = load(PlaceStopsLoader(grpc, 2))
        assertTrue(zarechye.isNotEmpty())
        assertTrue(zarechye.all { it.getName().isNotEmpty() && it.detail.latitude > 53.5 })
    }

    @Test
    fun routes() = runBlocking {
        val routes = grpc.fetchRoutes(1)
        // Compared as a set: only which counts occur matters, not how many routes share each.
        assertEquals(setOf(0, 1, 2, 4, 29), routes.map { it.count }.toSet()) // 29: its city-line train
        val stops = grpc.stub.getRouteStops(RouteRequest.newBuilder().setRouteId(1001).build())
        assertEquals("1", stops.header.number)
        // Direction B must be exactly direction A reversed, stop for stop.
        assertEquals(stops.stopsAList.map { it.timestamp }.reversed(), stops.stopsBList.map { it.timestamp })
        // the box around Zarechye holds the stops of its suburban bus only
        val inBox = load(RoutesLoader(53.555, 27.095, 53.575, 27.125, grpc))
        // The box is 53.555..53.575 by 27.095..27.125: 101э must be in it and route 7 must not.
        assertTrue(inBox.any { it.getNumber() == "101э" })
        assertTrue(inBox.none { it.getNumber() == "7" })
    }

    @Test
    fun vehiclesAndClusters() {
        val vehicles = load(VehiclesLoader(53.3, 26.7, 53.7, 27.3, grpc))
        assertTrue(vehicles.isNotEmpty())
        // Both ranges are inclusive, so a vehicle lying exactly on the box edge passes.
        assertTrue(vehicles.all { it.detail.latitude in 53.3..53.7 && it.detail.longitude in 26.7..27.3 })
        val clusters = load(ClustersLoader(53.3, 26.7, 53.7, 27.3, grpc, 12f))
        // The clusters, asked for over the same box with 12f, must together account for every
        // vehicle once.
        assertEquals(vehicles.size, clusters.sumOf { it.count })
    }

    @Test
    fun scoreboard() = runBlocking {
        // stop 101 is the first stop of bus 1, which leaves every 15 minutes from 5:30
        val board = grpc.fetchScoreboard(2, 101)
        // The timestamp 1001 matches route id 1001, the id the schedule and route-stop calls use.
        val bus1 = board.first { it.getNumber() == "1" && it.timestamp == 1001L }
        // A bus leaving every 15 minutes from 5:30 is due at 10:00 in 0, 15 and 30 minutes, and
        // the board lists exactly those three.
        assertEquals(listOf(0, 15, 30), bus1.ratesList.toList())
        assertEquals("10:00", bus1.getComment())
        // the level set for the call went along in its headers
        assertEquals("2", AvmMobileStandIn.lastLevel)
    }

    @Test
    fun scheduleAndTrip() = runBlocking {
        val schedule = grpc.stub.getSchedule(Metadata.newBuilder().setStopId(101).setRouteId(1001).build())
        // one entry a departure: its minute, and its trip's id where GrpcScheduleItem reads it
        val ten = schedule.entries_.filter { it.hour == "10" }
        // Minutes are compared as the server's two-digit strings, so zero arrives as "00".
        assertEquals(listOf("00", "15", "30", "45"), ten.map { it.minutes })
        // The first departure's step serves as the trip id for getTripSchedule.
        val trip = grpc.stub.getTripSchedule(LongValue.newBuilder().setValue(ten.first().step).build())
        // trip 18 of bus 1 leaves at 5:30 + 18 * 15 min = 10:00
        assertEquals("10", trip.itemsList.first().title)
        assertEquals("00", trip.itemsList.first().minutes)
        assertEquals(10, trip.itemsList.size)
    }

    @Test
    fun optimumRoutes() = runBlocking {
        // Start and end are the first and last stops of bus 1's direction A, so at least one
        // itinerary must join them.
        val from = grpc.stub.getRouteStops(RouteRequest.newBuilder().setRouteId(1001).build()).stopsAList
        val start = from.first().detail
        val end = from.last().detail
        val itineraries = grpc.fetchSchedule(start.latitude, start.longitude, end.latitude, end.longitude, emptyList(), true, 300)
        assertTrue(itineraries.isNotEmpty())
        for (itinerary in itineraries) {
            val legs = itinerary.values
            // zipWithNext pairs each leg with the next; an itinerary with a single leg has no
            // pairs and passes.
            assertTrue(legs.zipWithNext().all { (a, b) -> a.pageSize <= b.count })
        }
    }

    @Test
    fun geocoding() = runBlocking {
        val found = grpc.stub.search(TextMessage.newBuilder().setText("sadovaya")
            .setFocus(DoubleTripleMessage.newBuilder().setX(53.5).setY(27.0).build()).build())
        // The search answer is GeoJSON in UTF-8 bytes: a features array, each feature carrying
        // properties.id and geometry.coordinates.
        val features = JsonParser.parseString(found.data.toStringUtf8()).asJsonObject.getAsJsonArray("features")
        assertEquals(3, features.size())
        val id = features[0].asJsonObject.getAsJsonObject("properties").get("id").asString
        val point = grpc.stub.getPointInfo(StringMessage.newBuilder().setId(id).build())
        val coordinates = features[0].asJsonObject.getAsJsonObject("geometry").getAsJsonArray("coordinates")
        // GeoJSON orders coordinates longitude first, so index 1, the latitude, must equal the
        // point's x, within rounding only.
        assertEquals(coordinates[1].asDouble, point.x, 1e-9)
    }

    @Test
    fun favouriteUpdates() = runBlocking {
        // Two favourite entries go in, and exactly one StopRouteEntry is expected back.
        val updates = FavoriteStopsFlow(listOf(FavoriteEntry(99, 7), FavoriteEntry(101, 1)), grpc).invoke()
        assertEquals(listOf(StopRouteEntry(99, 101, 7, 1)), updates)
    }

    @Test
    fun serverErrors() = runBlocking {
        // the board of an unknown stop fails on the server; fetchScoreboard turns that into no rows
        assertEquals(emptyList<Any>(), grpc.fetchScoreboard(1, 424242))
        try {
            // Route 9999 is not in the city data, so the server must answer with an error rather
            // than an empty route.
            grpc.stub.getRouteStops(RouteRequest.newBuilder().setRouteId(9999).build())
            fail("an unknown route must fail")
        } catch (e: Exception) {
            // Blocking gRPC stubs throw StatusRuntimeException, while coroutine stubs throw
            // StatusException. Reading either keeps the check independent of the stub kind; any
            // other exception fails the cast.
            val status = (e as? StatusException)?.status ?: (e as StatusRuntimeException).status
            assertEquals(Status.Code.NOT_FOUND, status.code)
        }
    }

    private companion object {
        /** One client for the class, as the app keeps one (a channel per test would be left open). */
        var shared: GrpcModule? = null
    }
}
