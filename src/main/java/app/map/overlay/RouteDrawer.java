/*
 * Draws one direction of a route track as map polylines and can animate the camera to fit it. The
 * map comes from the event bus subscription inherited from MapComponent, so drawRoute draws
 * nothing until a map event of type 1 has set mapRef and stops drawing after any other event
 * clears it.
 */
package app.map.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import by.syvetia.transport.data.grpc.entities.GrpcRouteTrack;
import by.syvetia.transport.data.grpc.response.Direction;
import by.syvetia.transport.utils.extensions.GoogleMapExtensionsKt;
import by.syvetia.transport.utils.utils.TransportsUtilsKt;

import com.google.android.gms.maps.model.LatLngBounds;

import app.di2.ColorResources;
import app.di2.Constants;
import app.di2.LayoutIds;

import java.util.List;

import maps.LatLngBounds2;
import maps.MapHandle;
import maps.MapPolyline;
import maps.RouteBoundsBuilder;

public final class RouteDrawer extends MapComponent {

    public View markerView;

    public RouteDrawer(Context context) {
        // Inflated with no parent, so the view gets no layout parameters from a container.
        View view = LayoutInflater.from(context).inflate(LayoutIds.marker_transport_cluster, null);
        markerView = view;
    }

    /**
     * Forward draws the A points in blue and any other direction the B points in pink; addPolyline
     * is given boundsBuilder, whose built bounds the camera then fits with SEARCH_ROUTE_PADDING.
     */
    public MapPolyline[] drawRoute(GrpcRouteTrack track, Direction direction, boolean moveCamera) {
        MapHandle map = this.mapRef;
        if (map != null) {
            RouteBoundsBuilder boundsBuilder = new RouteBoundsBuilder();
            List markers = direction == Direction.Forward
                    ? TransportsUtilsKt.addPolyline(map, track.getPointsA(), ColorResources.blue_circle_color, boundsBuilder)
                    : TransportsUtilsKt.addPolyline(map, track.getPointsB(), ColorResources.pink_circle_color, boundsBuilder);
            // The camera only follows the route when the drawn side of the track has points.
            if (moveCamera && !(direction == Direction.Forward ? track.getPointsA() : track.getPointsB()).isEmpty()) {
                LatLngBounds bounds = boundsBuilder.builder.build();
                LatLngBounds2 cameraBounds = new LatLngBounds2(bounds);
                Number padding = Constants.SEARCH_ROUTE_PADDING;
                GoogleMapExtensionsKt.animateCameraBounds(map, cameraBounds, padding.intValue());
            }
            return (MapPolyline[]) markers.toArray(new MapPolyline[0]);
        }
        // No map is held, so nothing is drawn and the array is empty.
        return new MapPolyline[0];
    }

    public RouteDrawer() {}
}
