/*
 * Drives the stop and vehicle marker layers on a test GoogleMap, with data taken from the local
 * server. Each layer subscribes to the default EventBus. MapEvent hands the layers the map, and
 * VisibleRegionEvent tells them what the camera shows. Every layer and drawer a test creates goes
 * into layers, so stop() can unregister it. The tests build the expected marker sets with the same
 * region math the layers use, then compare them with the layer's own maps and the markers on the
 * map.
 */
package app.map.markers

import android.os.Looper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.di2.LayoutIds
import app.grpc.FlowInvoke
import app.grpc.GrpcModule
import app.grpc.StopsLoader
import app.grpc.VehiclesLoader
import app.map.overlay.RouteDrawer
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.convertAvmStopToStopInfo
import by.syvetia.transport.data.grpc.convertListVehicleInfoToTransportLocation
import by.syvetia.transport.data.utils.events.VisibleRegionEvent
import by.syvetia.transport.utils.constants.ConstantsKt
import by.syvetia.transport.utils.constants.IconConstantsKt
import by.syvetia.transport.utils.marker.TransportMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import events.MapEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import maps.GeoPoint
import maps.MapHandle
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * The marker layers on the stand-in map, fed from the stand-in server at a Monday 10:00: the stops
 * in view become stop markers (drawn by the layer's drawer on its timer), the vehicles in view
 * become vehicle markers, and below the vehicles' zoom they are taken off again.
 */
@RunWith(RobolectricTestRunner::class)
class MapMarkersTest {
    /**
     * A getter, so each use asks ApplicationProvider again instead of holding onto a context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val grpc by lazy { GrpcModule(context, object : ChannelSettings {}) }
    /**
     * JUnit 4 makes a new instance of the class for each test, so every test gets its own map and
     * marker list.
     */
    private val googleMap = GoogleMap(1080, 1920, 3f)
    private val map = MapHandle(googleMap)
    /**
     * Holds every object a test registers on the process-wide EventBus, so stop() can unregister
     * them all. Without this they would keep receiving the next tests' events.
     */
    private val layers = ArrayList<Any>()

    @Before
    fun start() {
        // Set before the server starts, so the times it answers with follow this clock, as the
        // class comment describes.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        AvmMobileStandIn.ensureStarted()
    }

    @After
    fun stop() {
        // Posted while the layers are still registered, so they receive a null map before they are
        // unregistered.
        EventBus.getDefault().post(MapEvent(null, 0))
        layers.forEach { EventBus.getDefault().unregister(it) }
        // Cleared so that later tests see no fixed clock.
        System.clearProperty("standin.clock")
    }

    /**
     * Runs the loader against a flow's collector and blocks until its first emission; first() then
     * cancels the flow. A loader that emits nothing makes first() throw NoSuchElementException.
     */
    private fun <T> load(loader: FlowInvoke<T>): T = runBlocking { flow { loader.invoke(this) }.first() }

    /** The camera on [point] at [zoom], told to the layers as the map does when it stops moving. */
    private fun look(point: LatLng, zoom: Float) {
        // The camera moves first, so the visibleRegion() read into the event is the new one.
        // Posting before the move would tell the layers about the old view.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoom))
        EventBus.getDefault().post(VisibleRegionEvent(map.visibleRegion(), zoom))
    }

    @Test
    fun stopsInViewBecomeStopMarkers() {
        IconConstantsKt.initResources(context) // as the map-ready callback does
        // Both the layer and its drawer go into layers, because stop() has to unregister each of
        // them.
        val layer = StopMarkersLayer().also { layers += it; layers += it.drawer }
        layer.stops.addAll(load(StopsLoader(grpc)).map { it.convertAvmStopToStopInfo() }.sortedBy { it.longitude })
        EventBus.getDefault().post(MapEvent(map, 1))
        // first throws if no stop has this name, which fails the test before any camera move.
        val first = layer.stops.first { it.name == "Lesnaya 1" }
        look(LatLng(first.latitude, first.longitude), 16f)

        // the stops the layer looks for: inside the region widened at this zoom
        val region = ConstantsKt.getVisibleRegionByZoom(16f, map.visibleRegion().latLngBounds)
        val inView = layer.stops.filter { region.contains(GeoPoint(it.latitude, it.longitude)) }.map { it.externalId }.toSet()
        // At least two stops and fewer than all of them, so the comparison shows the layer really
        // filters instead of drawing everything or a single stop.
        assertTrue(inView.size in 2 until layer.stops.size)
        val deadline = System.currentTimeMillis() + 5000
        // The drawer adds markers on its own timer. The loop polls every 20 ms for up to 5 s,
        // idling the main looper each time so that posted marker additions run. It ends early once
        // the count is reached.
        while (layer.stopMarkers.size < inView.size && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(inView, layer.stopMarkers.keys)
        // Each stop marker carries its externalId in the snippet. toLong() throws on a snippet
        // that is not a number, and that failure fails the test.
        assertEquals(inView, googleMap.markers.map { it.snippet.toLong() }.toSet())
    }

    @Test
    fun stopsAppearWhenTheMapIsZoomedInToTheirZoom() {
        IconConstantsKt.initResources(context)
        val layer = StopMarkersLayer().also { layers += it; layers += it.drawer }
        layer.stops.addAll(load(StopsLoader(grpc)).map { it.convertAvmStopToStopInfo() }.sortedBy { it.longitude })
        // told to this layer alone, not posted: the earlier tests' layers and timers on the static EventBus stay as they are
        layer.drawer.onMapEvent(MapEvent(map, 1))
        val first = layer.stops.first { it.name == "Lesnaya 1" }
        val tell = { zoom: Float ->
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(first.latitude, first.longitude), zoom))
            layer.onVisibleRegionChanged(VisibleRegionEvent(map.visibleRegion(), zoom))
        }
        // At zoom 11 the layer must add no stop markers.
        tell(11f)
        assertTrue(layer.stopMarkers.isEmpty())
        // zoomed in on the same point: the new region lies inside the last one
        tell(16f)
        val deadline = System.currentTimeMillis() + 5000
        // Polls the same way as the first test, but only for the tapped stop's id, since only its
        // presence is asserted.
        while (first.externalId !in layer.stopMarkers && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(first.externalId in layer.stopMarkers)
    }

    @Test
    fun vehiclesInViewBecomeVehicleMarkersAndLeaveBelowTheirZoom() {
        // the map settings a vehicle marker reads, as the graph hands them to App (id 1)
        App.getInstance().settingsPreferences = FeatureFlagsReader(PreferenceStore(context), context)
        // as the graph builds the layer: a drawer holding the vehicle marker's layout
        val drawer = RouteDrawer(context).apply { markerView = LayoutInflater.from(context).inflate(LayoutIds.marker_equipment_transport, null) }
        // The layer and the drawer it was given both go into layers, so stop() unregisters them.
        val layer = TransportMarkersLayer(drawer).also { layers += it; layers += drawer }
        EventBus.getDefault().post(MapEvent(map, 1))
        // A wide box, given in the same southwest latitude, southwest longitude, northeast
        // latitude, northeast longitude order as the load below, so that many vehicles come back.
        val all = load(VehiclesLoader(53.0, 26.0, 54.5, 28.5, grpc)).convertListVehicleInfoToTransportLocation()
        assertTrue(all.size > 2)
        // Looking at the first vehicle guarantees that at least one vehicle is inside the view.
        look(LatLng(all[0].lat, all[0].lon), 16f)

        // the timer's update loads the region widened as the layer's bounds
        val bounds = layer.visibleBounds.bounds
        // Calls drawTransports directly with what the layer's timer would load: the vehicles
        // inside layer.visibleBounds. This keeps the test from waiting on the timer.
        layer.drawTransports(load(VehiclesLoader(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, grpc)).convertListVehicleInfoToTransportLocation())
        // Checks the wide list against the same bounds, so the expected set matches what the
        // bounded load can return.
        val inView = all.filter { layer.visibleBounds.contains(GeoPoint(it.lat, it.lon)) }
        assertTrue(inView.isNotEmpty())
        // Markers are compared by title, built from each vehicle by
        // TransportMarker.getMarkerTitle, because titles are what the vehicle markers on the map
        // carry.
        assertEquals(inView.map { TransportMarker.getMarkerTitle(it) }.toSet(), googleMap.markers.map { it.title }.toSet())

        // Zooming out to 11 drops below the vehicles' zoom, so both the map's markers and the
        // layer's transportMarkers must be emptied.
        look(LatLng(all[0].lat, all[0].lon), 11f)
        assertEquals(0, googleMap.markers.size)
        assertTrue(layer.transportMarkers.isEmpty())
    }
}
