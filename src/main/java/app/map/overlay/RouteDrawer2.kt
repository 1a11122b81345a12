/*
 * Draws a set of alternative routes on a map, highlights one of them, and moves the camera so that
 * all of them fit on screen. drawRoute places the A and B markers at the ends of the first route.
 * It then adds a polyline for each element of every route through drawLine, and adds stop markers
 * for the selected route only through drawElementStops and drawStop. Created markers and polylines
 * build up in the public lists, and drawRoute reads these back to compute the camera bounds. The
 * start and finish markers must exist before any stops are drawn, because drawStop skips positions
 * that match them.
 */
package app.map.overlay

import android.graphics.Color
import android.util.Log
import by.syvetia.transport.App
import app.di2.Constants
import app.di2.DimenResources
import app.di2.DrawableResources
import by.syvetia.transport.data.utils.path.OptimumRoute
import by.syvetia.transport.data.utils.path.OptimumRouteElement
import by.syvetia.transport.data.utils.path.RoutePoint
import by.syvetia.transport.utils.constants.IconConstantsKt.getStopIconByType
import by.syvetia.transport.utils.extensions.getColorFromResources
import by.syvetia.transport.utils.ui.StyleConstants
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import maps.BitmapIcon
import maps.GeoPoint
import maps.MapHandle
import maps.MapMarker
import maps.MapPolyline
import maps.MarkerOptionsBuilder

internal class RouteDrawer2 {

    /**
     * Set by drawRoute. drawStop reads them so it never places a stop marker on top of the A or B
     * marker.
     */
    var startMarker: MapMarker? = null
    var finishMarker: MapMarker? = null

    /**
     * Both lists are only appended to within this class, and everything they hold when bounds are
     * computed is fitted by the camera.
     */
    val stopMarkers = ArrayList<MapMarker>()
    val polylines = ArrayList<MapPolyline>()

    /**
     * selected is an index into optimumRoutes. With three routes and selected = 1, route 1 gets
     * its type colours, z-index 1 and its stops, while routes 0 and 2 are light gray at 0.5 with
     * no stops. An index outside the list leaves every route gray. The first route needs at least
     * one element, with points in its first and last elements, because A and B are taken from
     * them.
     */
    suspend fun drawRoute(map: MapHandle, optimumRoutes: ArrayList<OptimumRoute>, selected: Int) {
        if (optimumRoutes.isEmpty())
            return

        val firstPoint = optimumRoutes.first().elements.first().points.first()
        startMarker = createMarker(map, GeoPoint(firstPoint.lat, firstPoint.lon), DrawableResources.ic_point_a)
        val lastPoint = optimumRoutes.first().elements.last().points.last()
        finishMarker = createMarker(map, GeoPoint(lastPoint.lat, lastPoint.lon), DrawableResources.ic_point_b)

        optimumRoutes.forEach { route ->
            route.elements.forEach { element ->
                val isSelected = optimumRoutes.indexOf(route) == selected
                drawLine(map, element.type, element.points, isSelected)
                drawElementStops(map, element, isSelected)
            }
        }

        // Calculate bounds to show all the overlay items.
        val boundsBuilder = LatLngBounds.Builder()

        // Both markers were assigned above in this call, so the !! operators hold here.
        boundsBuilder.include(startMarker!!.position.latLng)
        boundsBuilder.include(finishMarker!!.position.latLng)

        // Lines of unselected routes are included too, so the camera fits every alternative and
        // not only the highlighted one.
        polylines.forEach { line ->
            line.polyline.points.map { GeoPoint(it) }.forEach { latLng ->
                boundsBuilder.include(latLng.latLng)
            }
        }
        stopMarkers.forEach { marker ->
            boundsBuilder.include(marker.position.latLng)
        }

        val bounds = boundsBuilder.build()

        // All markers will be contained into current viewport.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.SEARCH_ROUTE_PADDING)
        // A failing camera animation is logged and swallowed, so the markers and lines already
        // added stay on the map.
        try {
            map.googleMap.animateCamera(cameraUpdate)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun drawLine(map: MapHandle, type: Int, points: List<RoutePoint>, isSelected: Boolean) {
        Log.d("myTag", "Draw line")
        // Selected lines sit above unselected ones (1 versus 0.5) and below stop markers (2) and
        // the A and B markers (3).
        val zIndex = if (isSelected) 1f else 0.5f
        val color = if (isSelected) {
            Log.d("myTag", "Get color for line")
            // The colour is looked up per element type, so one selected route can show several
            // colours.
            App.instance.getColorFromResources(StyleConstants.getColorIdByType(type))
        } else {
            Color.LTGRAY
        }
        val options = PolylineOptions()
        options.color(color)
        options.geodesic(true)
        options.zIndex(zIndex)
        // Type 6 segments are drawn thinner and dotted.
        if (type == 6) {
            options.width(walkTrackWidth)
            // A dot followed by a gap as long as the line is wide.
            options.pattern(listOf<PatternItem>(Dot(), Gap(walkTrackWidth)))
        } else {
            options.width(rideTrackWidth)
        }
        points.forEach { point ->
            options.add(GeoPoint(point.lat, point.lon).latLng)
        }
        // The polyline is wrapped and kept so drawRoute can read its points back when computing
        // bounds.
        polylines.add(MapPolyline(map.googleMap.addPolyline(options)))
    }

    /**
     * Adds a marker only when the local store finds a stop for point.stopId; unknown ids draw
     * nothing. Positions equal to the A or B marker are skipped first.
     */
    suspend fun drawStop(map: MapHandle, point: RoutePoint) {
        val position = GeoPoint(point.lat, point.lon)
        if (startMarker?.position == position)
            return
        if (finishMarker?.position == position)
            return

        val stop = App.instance.repositories.stateStore.loadFromLocalById(point.stopId)
        if (stop != null) {
            val options = MarkerOptionsBuilder()
            options.title(point.stopId.toString())
            options.position(position)
            // A centred anchor puts the icon over the stop coordinate, and z-index 2 keeps it
            // above the lines but under the A and B markers.
            options.options.anchor(0.5f, 0.5f)
            options.icon(getStopIconByType(stop.transportType, stop.externalId))
            options.options.zIndex(2f)
            stopMarkers.add(map.addMarker(options))
        }
    }

    /**
     * Only the first and last points that carry a stop id get markers, so the stops between them
     * are not shown.
     */
    suspend fun drawElementStops(map: MapHandle, element: OptimumRouteElement, isSelected: Boolean) {
        if (!isSelected)
            return

        // Points without a stop carry -1 as stop id.
        val firstStop = element.points.firstOrNull { it.stopId != -1L }
        if (firstStop != null)
            drawStop(map, firstStop)

        val lastStop = element.points.lastOrNull { it.stopId != -1L }
        if (lastStop != null)
            drawStop(map, lastStop)
    }

    companion object {
        /**
         * Read once when the companion initialises, so App.instance must already be available at
         * that point.
         */
        private val rideTrackWidth = App.instance.resources.getDimension(DimenResources.ride_track_width)
        private val walkTrackWidth = App.instance.resources.getDimension(DimenResources.walk_track_width)

        /**
         * Builds a marker with the given drawable at z-index 3, the topmost layer of anything this
         * class draws.
         */
        fun createMarker(map: MapHandle, position: GeoPoint, resId: Int): MapMarker {
            val options = MarkerOptionsBuilder()
            options.title("")
            options.position(position)
            App.instance.bitmapDescriptorFactory
            val descriptor = BitmapDescriptorFactory.fromResource(resId)
            options.icon(BitmapIcon(descriptor))
            options.options.zIndex(3f)
            return map.addMarker(options)
        }
    }

}
