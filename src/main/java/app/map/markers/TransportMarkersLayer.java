/*
 * Keeps one map marker per vehicle location, fed by location lists passed to drawTransports and by
 * EventBus visible-region events. drawTransports moves markers for vehicles already drawn, creates
 * markers for new vehicles inside visibleBounds that match any selectedLocation, and removes the
 * rest. onVisibleRegionChanged widens the viewport, clears or prunes markers, redraws when needed
 * and refreshes icons. It stores the new zoom last, so currentZoom holds the previous zoom
 * throughout.
 */
package app.map.markers;

import by.syvetia.transport.data.grpc.entities.GrpcRouteTrack;
import by.syvetia.transport.data.grpc.response.Direction;
import by.syvetia.transport.data.grpc.response.TransportLocation;
import by.syvetia.transport.data.utils.constants.ConstantsKt;
import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import by.syvetia.transport.utils.marker.TransportMarker;
import by.syvetia.transport.utils.utils.TransportsUtilsKt;

import app.callbacks.CloseCallback;
import app.di2.Constants;
import app.map.overlay.RouteDrawer;

import by.syvetia.transport.utils.extensions.GoogleMapExtensionsKt;

import maps.GeoPoint;
import maps.LatLngBounds2;
import maps.MapHandle;
import maps.MapPolyline;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class TransportMarkersLayer extends MapLayer implements CloseCallback {

    /**
     * This is the viewport widened by SHIFT_SCALE; it is null until the first region event, and
     * while null drawTransports applies no bounds check.
     */
    public LatLngBounds2 visibleBounds;
    public final RouteDrawer routeDrawer;
    public final HashMap<Long, TransportMarker> transportMarkers;
    public List<TransportLocation> transports;
    public final ArrayList<MapPolyline> pendingTransports;
    public GrpcRouteTrack routeTrack;
    public Direction direction;
    /**
     * When set, only vehicles of its type and route get new markers, and the clearing and pruning
     * in onVisibleRegionChanged are skipped.
     */
    public TransportLocation selectedLocation;

    public TransportMarkersLayer(RouteDrawer routeDrawer) {
        this.routeDrawer = routeDrawer;
        transportMarkers = new HashMap<>();
        transports = new ArrayList<>();
        pendingTransports = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onEvent() {
        Collection<TransportMarker> markers = transportMarkers.values();
        for (TransportMarker marker : markers) {
            marker.remove();
        }
        transportMarkers.clear();
    }

    @Override
    public final void reset() {
        super.reset();
        // The stored locations are cleared as well, so a later region event has nothing to redraw.
        transports.clear();
    }


    public final void drawTransports(List<TransportLocation> transportsLocation) {
        // Locations are stored before the enabled check, so a region event after enabling can
        // redraw them.
        transports = Collections.synchronizedList(transportsLocation);

        if (!enabled) return;

        var updatedMap = new HashMap<Long, TransportMarker>();

        // Example: with markers for ids 1 and 2 and a list holding 1 and 3, id 1 is moved into
        // updatedMap and id 3 gets a new marker. That leaves 2 in transportMarkers, which onEvent
        // below removes.
        for (TransportLocation transport : transportsLocation) {
            if (transport == null || !TransportsUtilsKt.alreadyDrawn(transport, transportMarkers)) {
                if (transport != null && visibleBounds != null
                        && !visibleBounds.contains(new GeoPoint(transport.getLat(), transport.getLon()))) {
                    continue;
                }

                if (selectedLocation != null && (transport == null || selectedLocation.getType() != transport.getType()
                        || selectedLocation.getRouteId() != transport.getRouteId()) || transport == null) {
                    continue;
                }

                // Without a map handle no marker is created, and the vehicle stays absent until a
                // later call.
                MapHandle map = routeDrawer.mapRef;
                if (map != null) {
                    updatedMap.put(transport.getId(), new TransportMarker(transport,
                            map,
                            currentZoom,
                            routeDrawer.markerView,
                            selectedLocation != null));
                }
                continue;
            }

            TransportMarker marker = transportMarkers.get(transport.getId());
            if(marker!=null) {
                marker.updateMarkerPosition(currentZoom, routeDrawer.markerView,
                        new GeoPoint(transport.getLat(), transport.getLon()),
                        transport.getBearing(),
                        selectedLocation != null,
                        transport.isPaymentSystem());
                updatedMap.put(transport.getId(), marker);
            }

            // Taking the entry out keeps onEvent below from removing this marker from the map.
            transportMarkers.remove(transport.getId());
        }

        onEvent();
        transportMarkers.putAll(updatedMap);
    }

    @Subscribe
    @Override
    public void onVisibleRegionChanged(VisibleRegionEvent visibleRegionEvent) {
        // Below the dot zoom threshold with no selection, every marker is removed and nothing is
        // redrawn.
        boolean redrawMarkers = selectedLocation == null
                && visibleRegionEvent.getZoom() < Constants.MIN_ZOOM_LEVEL_TRANSPORT_DOT.floatValue();

        if (redrawMarkers) {
            onEvent();
        } else {
            var visibleRegion = visibleRegionEvent.getVisibleRegion();
            visibleBounds = ConstantsKt.getExpandedVisibleRegion(visibleRegion.latLngBounds, Constants.SHIFT_SCALE.doubleValue());

            redrawMarkers = !isEnabled() || !GoogleMapExtensionsKt.contains(getVisibleRegion(), visibleRegion);

            // Crossing the threshold upward forces a redraw; a zoom exactly at the threshold does
            // not count as crossing it.
            if (currentZoom < Constants.MIN_ZOOM_LEVEL_TRANSPORT_DOT.floatValue()
                    && visibleRegionEvent.getZoom() > Constants.MIN_ZOOM_LEVEL_TRANSPORT_DOT.floatValue()) {
                redrawMarkers = true;
            }

            this.visibleRegion = visibleRegion;

            if (selectedLocation == null && enabled) {
                Collection<TransportMarker> markers = transportMarkers.values();
                ArrayList<TransportMarker> outside = new ArrayList<>();
                // Markers are collected first and removed afterwards, because removing from
                // transportMarkers while iterating values() would throw
                // ConcurrentModificationException.
                for(TransportMarker item: markers){
                    if (!visibleBounds.contains(item.getDirectionMarker().getPosition())) {
                        outside.add(item);
                    };
                }

                for (TransportMarker marker : outside) {
                    marker.remove();
                    transportMarkers.remove(marker.getTransportId());
                }

                if (redrawMarkers) {
                    drawTransports(transports);
                }
            }
        }

        // This runs before currentZoom is updated, so it compares the new zoom with the previous
        // one.
        boolean needToUpdate = TransportsUtilsKt.needToUpdateMarkerIcons(visibleRegionEvent.getZoom(), currentZoom, selectedLocation != null);

        if(needToUpdate) TransportsUtilsKt.updateTransportMarkerIcons(visibleRegionEvent.getZoom(), transportMarkers, routeDrawer.markerView, selectedLocation != null);

        currentZoom = visibleRegionEvent.getZoom();
    }
}
