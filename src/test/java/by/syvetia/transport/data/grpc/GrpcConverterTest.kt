/*
 * Fetches stops and routes from the AvmMobileStandIn server through GrpcModule and runs each
 * through its converter, checking counts, field values and the mapping of server stop types.
 * GrpcModule is built lazily, so its channel is first created inside a test body, after @Before
 * has started the server.
 */
package by.syvetia.transport.data.grpc

import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.grpc.GrpcModule
import app.grpc.StopsLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * The server's stops and routes as the app's converters turn them into rows of the stops and
 * routes tables (what the loading workers store), against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class GrpcConverterTest {
    private val grpc by lazy { GrpcModule(ApplicationProvider.getApplicationContext(), object : ChannelSettings {}) }

    @Before
    fun start() = AvmMobileStandIn.ensureStarted()

    @Test
    fun stopsBecomeStopRows() = runBlocking {
        // StopsLoader emits into the flow's collector; first() takes the first emitted list and
        // cancels the flow after it.
        val stops = flow { StopsLoader(grpc).invoke(this) }.first().map { it.convertAvmStopToStopInfo() }
        assertEquals(60, stops.size)
        // server stop types 1, 2, 3 are the app's bus, railway and metro stop kinds
        assertEquals(setOf(200001, 200003, 200004), stops.map { it.transportType }.toSet())
        val first = stops.first { it.externalId == 101L }
        assertEquals("Lesnaya 1", first.name)
        assertEquals(53.5, first.latitude, 1e-9)
        // The converted row has id 0; the server's identifier for the stop lands in externalId
        // instead.
        assertEquals(0L, first.id)
    }

    @Test
    fun routesBecomeRouteRows() = runBlocking {
        val routes = grpc.fetchRoutes(1).map { it.convertToEntity() }
        assertTrue(routes.isNotEmpty())
        val first = routes.first { it.routeId == 1001L }
        assertEquals("1", first.number)
        // placeIds is a collection on the converted row, and place 1 must be among the places of
        // route 1001.
        assertTrue(1L in first.placeIds)
    }
}
