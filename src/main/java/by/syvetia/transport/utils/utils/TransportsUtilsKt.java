/*
 * Helpers for drawing vehicle routes and live vehicle markers on the map. addPolyline turns track
 * points into a two-layer route line and grows a RouteBoundsBuilder with the same points; the
 * other helpers test whether a vehicle already has a marker, choose an update interval from the
 * zoom level, decide when a zoom change crosses an icon threshold, and run every marker's
 * updateMarkerIcon. All thresholds and intervals come from Constants, read as Number values.
 */
package by.syvetia.transport.utils.utils;

import kotlin.collections.CollectionsKt;

import android.view.View;

import app.di2.ColorResources;
import app.di2.Constants;

import by.syvetia.transport.App;
import by.syvetia.transport.data.grpc.entities.GrpcTrackPointInfo;
import by.syvetia.transport.data.grpc.response.TransportLocation;
import by.syvetia.transport.utils.extensions.ContextGetColorExtensionsKt;
import by.syvetia.transport.utils.marker.TransportMarker;

import com.google.android.gms.maps.model.PolylineOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import maps.GeoPoint;
import maps.MapHandle;
import maps.MapPolyline;
import maps.PolylineOptionsBuilder;
import maps.RouteBoundsBuilder;

public final class TransportsUtilsKt {
    // Draws a wide white outline polyline with a narrower coloured one on top of it.
    public static final List<MapPolyline> addPolyline(MapHandle map, List<GrpcTrackPointInfo> points, int colorRes, RouteBoundsBuilder builder) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(builder, "builder");
        PolylineOptionsBuilder polylineOptionsBuilder = new PolylineOptionsBuilder();
        PolylineOptions options = polylineOptionsBuilder.options;
        // Outline width 14 against 10 for the coloured line leaves (14 - 10) / 2 = 2 px of white
        // showing on each side.
        options.width(14.0f);
        App app = App.getApp();
        options.color(ContextGetColorExtensionsKt.getColorFromResources(app, ColorResources.color_white));
        // Geodesic lines follow the great-circle path between points, so long segments curve on
        // the map.
        options.geodesic(true);
        PolylineOptionsBuilder polylineOptionsBuilder2 = new PolylineOptionsBuilder();
        PolylineOptions options2 = polylineOptionsBuilder2.options;
        options2.width(10.0f);
        options2.color(ContextGetColorExtensionsKt.getColorFromResources(app, colorRes));
        options2.geodesic(true);
        // Each track point's latitude and longitude are copied into a GeoPoint first; an empty
        // list gives two polylines with no points and leaves builder unchanged.
        ArrayList<GeoPoint> geoPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (GrpcTrackPointInfo grpcTrackPointInfo : points) {
            geoPoints.add(new GeoPoint(grpcTrackPointInfo.getPoint().getLatitude(), grpcTrackPointInfo.getPoint().getLongitude()));
        }
        for (GeoPoint geoPoint : geoPoints) {
            polylineOptionsBuilder.addPoint(geoPoint);
            polylineOptionsBuilder2.addPoint(geoPoint);
            // The same points feed builder, so its bounds cover the whole drawn track.
            builder.addPoint(geoPoint);
        }
        // The outline is added to the map before the coloured line and the returned list keeps
        // that order, index 0 white and index 1 coloured; removing the route means removing both.
        return CollectionsKt.listOf(new MapPolyline[]{map.addPolyline(polylineOptionsBuilder), map.addPolyline(polylineOptionsBuilder2)});
    }

    public static final boolean alreadyDrawn(TransportLocation transportLocation, HashMap<Long, TransportMarker> markers) {
        Intrinsics.checkNotNullParameter(transportLocation, "transportLocation");
        Intrinsics.checkNotNullParameter(markers, "markers");
        // A vehicle counts as drawn whenever the map holds an entry under its id.
        return markers.containsKey(Long.valueOf(transportLocation.getId()));
    }

    public static final long getTransportUpdateIntervalByZoom(float zoom) {
        Number longIntervalZoom = Constants.MIN_ZOOM_LEVEL_TRANSPORT_LONG_UPDATE_INTERVAL;
        Intrinsics.checkNotNullExpressionValue(longIntervalZoom, "MIN_ZOOM_LEVEL_TRANSPORT_LONG_UPDATE_INTERVAL");
        // Tiers are checked in order, so the zoom constants must rise from the long to the middle
        // to the short threshold; otherwise a later tier can never be reached.
        if (zoom < longIntervalZoom.floatValue()) {
            Number interval = Constants.TRANSPORT_LONG_LONG_UPDATE_INTERVAL;
            Intrinsics.checkNotNullExpressionValue(interval, "TRANSPORT_LONG_LONG_UPDATE_INTERVAL");
            return interval.longValue();
        }
        Number middleIntervalZoom = Constants.MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_UPDATE_INTERVAL;
        Intrinsics.checkNotNullExpressionValue(middleIntervalZoom, "MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_UPDATE_INTERVAL");
        if (zoom < middleIntervalZoom.floatValue()) {
            Number interval = Constants.TRANSPORT_LONG_UPDATE_INTERVAL;
            Intrinsics.checkNotNullExpressionValue(interval, "TRANSPORT_LONG_UPDATE_INTERVAL");
            return interval.longValue();
        }
        Number shortIntervalZoom = Constants.MIN_ZOOM_LEVEL_TRANSPORT_SHORT_UPDATE_INTERVAL;
        Intrinsics.checkNotNullExpressionValue(shortIntervalZoom, "MIN_ZOOM_LEVEL_TRANSPORT_SHORT_UPDATE_INTERVAL");
        // Example: a zoom at or above the middle threshold but below the short one fails the first
        // two tests and returns TRANSPORT_MIDDLE_UPDATE_INTERVAL.
        if (zoom < shortIntervalZoom.floatValue()) {
            Number interval = Constants.TRANSPORT_MIDDLE_UPDATE_INTERVAL;
            Intrinsics.checkNotNullExpressionValue(interval, "TRANSPORT_MIDDLE_UPDATE_INTERVAL");
            return interval.longValue();
        }
        // At or above the short threshold, the shortest interval applies.
        Number interval = Constants.TRANSPORT_SHORT_UPDATE_INTERVAL;
        Intrinsics.checkNotNullExpressionValue(interval, "TRANSPORT_SHORT_UPDATE_INTERVAL");
        return interval.longValue();
    }

    public static final boolean needToUpdateMarkerIcons(float zoom, float previousZoom, boolean isSelected) {
        // Selected and unselected vehicles use separate thresholds but the same crossing rule.
        if (isSelected) {
            Number zoomLevel = Constants.ZOOM_LEVEL_TO_INCREASE_TRANSPORT_SELECTED;
            Intrinsics.checkNotNullExpressionValue(zoomLevel, "ZOOM_LEVEL_TO_INCREASE_TRANSPORT_SELECTED");
            // Falling through to true means previous was below the threshold and zoom is at or
            // above it; otherwise the result is true only for the opposite crossing. Example:
            // previous at T and zoom just under T gives true; both under T gives false.
            if (previousZoom >= zoomLevel.floatValue() || zoom < zoomLevel.floatValue()) {
                return previousZoom >= zoomLevel.floatValue() && zoom < zoomLevel.floatValue();
            }
            return true;
        }
        Number zoomLevel = Constants.ZOOM_LEVEL_TO_INCREASE_TRANSPORT;
        Intrinsics.checkNotNullExpressionValue(zoomLevel, "ZOOM_LEVEL_TO_INCREASE_TRANSPORT");
        if (previousZoom >= zoomLevel.floatValue() || zoom < zoomLevel.floatValue()) {
            return previousZoom >= zoomLevel.floatValue() && zoom < zoomLevel.floatValue();
        }
        return true;
    }

    public static final void updateTransportMarkerIcons(float zoom, HashMap<Long, TransportMarker> markers, View equipmentMarkerView, boolean isSelected) {
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(equipmentMarkerView, "equipmentMarkerView");
        for (Map.Entry<Long, TransportMarker> entry : markers.entrySet()) {
            // Each marker receives the same view and selection flag in turn; HashMap iteration
            // order is unspecified.
            entry.getValue().updateMarkerIcon(zoom, equipmentMarkerView, isSelected);
        }
    }
}
