/*
 * Each wrapper holds one Maps SDK object in a public field, forwards calls to it and wraps every
 * result in a new object, so wrappers carry no state of their own. Builders collect options in a
 * mutable SDK object, which MapHandle passes to the SDK when it adds a marker or a line. Duplicate
 * method names return the same values, so callers get the same result through either name.
 */
package maps

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.RawRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/*
 * The app's thin layer over the Maps SDK (GoogleMap and its model types): the map code, the marker
 * layers and the map states pass these wrappers around and reach the SDK object through the field
 * each one holds.
 */

/** A point on the map. */
class GeoPoint(@JvmField val latLng: LatLng) {
    /**
     * LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range input
     * is not kept as given.
     */
    constructor(latitude: Double, longitude: Double) : this(LatLng(latitude, longitude))

    val latitude: Double get() = latLng.latitude
    val longitude: Double get() = latLng.longitude
}

/** A rectangle of the map. */
class LatLngBounds2(@JvmField val bounds: LatLngBounds) {
    /**
     * Each read builds a new GeoPoint, and GeoPoint defines no equals, so comparing two reads with
     * == compares references and is false.
     */
    val northeast: GeoPoint get() = GeoPoint(bounds.northeast)
    val southwest: GeoPoint get() = GeoPoint(bounds.southwest)

    fun northeast(): GeoPoint = northeast
    fun southwest(): GeoPoint = southwest
    fun contains(point: GeoPoint): Boolean = bounds.contains(point.latLng)
    fun southWest(): GeoPoint = southwest
    fun northEast(): GeoPoint = northeast
    /**
     * getCenter handles bounds that cross the antimeridian, so bounds from longitude 170 to -170
     * centre at 180, not 0.
     */
    fun center(): GeoPoint = GeoPoint(bounds.getCenter())
}

/** The part of the map on screen. */
class VisibleRegion(@JvmField val latLngBounds: LatLngBounds2) {
    val bounds: LatLngBounds2 get() = latLngBounds
}

/** An icon for a marker. */
class BitmapIcon(@JvmField val descriptor: BitmapDescriptor)

/** Makes marker icons from bitmaps. */
object BitmapIconFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): BitmapIcon = BitmapIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
}

/** A marker on the map. */
class MapMarker(@JvmField val marker: Marker) {
    /**
     * Reads the SDK marker's current position on each call, so it reflects any move since the
     * marker was added.
     */
    val position: GeoPoint get() = GeoPoint(marker.position)
    fun position(): GeoPoint = position

    fun setIcon(icon: BitmapIcon) {
        marker.setIcon(icon.descriptor)
    }

    fun remove() = marker.remove()
}

/** What a marker is made from. */
class MarkerOptionsBuilder {
    /**
     * Exposed so MapHandle.addMarker can pass the SDK options straight through; each setter
     * changes this one object and returns the builder for chaining.
     */
    @JvmField
    val options = MarkerOptions()

    fun title(title: String?) = apply { options.title(title) }
    /**
     * A null icon passes null to the SDK, which then draws its default marker.
     */
    fun icon(icon: BitmapIcon?) = apply { options.icon(icon?.descriptor) }
    fun position(point: GeoPoint) = apply { options.position(point.latLng) }
    fun anchor(anchorX: Float, anchorY: Float) = apply { options.anchor(anchorX, anchorY) }
    fun setTitle(title: String?) = title(title)
    fun setIcon(icon: BitmapIcon?) = icon(icon)
    fun setPosition(point: GeoPoint) = position(point)
}

/** A line on the map. */
class MapPolyline(@JvmField val polyline: Polyline) {
    fun remove() = polyline.remove()
}

/** What a line is made from. */
class PolylineOptionsBuilder {
    @JvmField
    val options = PolylineOptions()

    fun add(point: GeoPoint) = apply { options.add(point.latLng) }
    fun addPoint(point: GeoPoint) = add(point)
}

/** Gathers the points a camera move has to show. */
class RouteBoundsBuilder {
    /**
     * Each included point widens the bounds; building with no point included throws
     * IllegalStateException.
     */
    @JvmField
    val builder: LatLngBounds.Builder = LatLngBounds.builder()

    fun addPoint(point: GeoPoint) {
        builder.include(point.latLng)
    }
}

/** The map. */
class MapHandle(@JvmField val googleMap: GoogleMap) {
    /**
     * Read from the current camera position on every call, not stored.
     */
    val zoom: Float get() = googleMap.cameraPosition.zoom

    /** The SDK map itself (callers read it as nativeMap and as map). */
    val nativeMap: GoogleMap get() = googleMap
    val map: GoogleMap get() = googleMap

    fun zoomLevel(): Float = zoom

    /** Styles the map from a JSON style in raw resources. */
    fun setStyle(@RawRes styleRes: Int, context: Context) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleRes))
    }

    fun addMarker(options: MarkerOptionsBuilder): MapMarker = MapMarker(googleMap.addMarker(options.options))
    fun addPolyline(options: PolylineOptionsBuilder): MapPolyline = MapPolyline(googleMap.addPolyline(options.options))
    fun animateCamera(update: CameraUpdate) = googleMap.animateCamera(update)
    /**
     * Builds the region from the projection's current bounds; like other GoogleMap calls, it must
     * run on the main thread.
     */
    fun visibleRegion(): VisibleRegion = VisibleRegion(LatLngBounds2(googleMap.projection.visibleRegion.latLngBounds))
}

/** Hands a tapped marker, wrapped, to the map's click handler; a true answer consumes the tap. */
class MarkerListener(private val handler: (Any?) -> Any) : GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapLongClickListener {
    /**
     * Only a true result consumes the tap; any other value, including null, lets the SDK's default
     * behaviour (info window and centring) run.
     */
    override fun onMarkerClick(marker: Marker): Boolean = handler(MapMarker(marker)) == true

    /** A long press on the map hands the pressed point, wrapped, to the same handler. */
    override fun onMapLongClick(point: LatLng) {
        // The same handler gets a MapMarker or a GeoPoint through one Any? parameter, so it must
        // test the type; its result is ignored here.
        handler(GeoPoint(point))
    }
}
