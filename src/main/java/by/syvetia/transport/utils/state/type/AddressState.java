/*
 * Marks a searched address on the map. Building the state zooms the camera to the point and adds a
 * centred location marker to the search layer's markers list. deInit later finds that marker by
 * its exact coordinates and removes it from both the map and the list. Every stop-marker rule
 * keeps its default, so stops draw as in the plain map mode.
 */
package by.syvetia.transport.utils.state.type;


import app.map.markers.Controllers;
import app.map.markers.BitmapMarkers;

import by.syvetia.transport.App;
import by.syvetia.transport.utils.extensions.GoogleMapExtensionsKt;
import by.syvetia.transport.utils.state.State;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import app.di2.Constants;
import app.di2.DrawableResources;

import maps.BitmapIcon;
import maps.GeoPoint;
import maps.MapHandle;
import maps.MapMarker;
import maps.MarkerOptionsBuilder;

import java.util.ArrayList;

public final class AddressState implements State {

    /**
     * The address point; deInit compares marker positions with it, so it must be the same point
     * the marker was placed at.
     */
    private final GeoPoint latLng;
    public static final int $stable = 8;

    public AddressState(GeoPoint latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.latLng = latLng;
        App app = App.getInstance();
        BitmapMarkers searchLayer = (BitmapMarkers) App.getInstance().getControllers().searchLayer;
        searchLayer.getClass();
        MapHandle mapHandle = searchLayer.mapHandle;
        // With no map handle nothing happens: no camera move and no marker, so deInit has no
        // marker of its own to remove.
        if (mapHandle != null) {
            Number SEARCH_STOP_ZOOM_LEVEL = Constants.SEARCH_STOP_ZOOM_LEVEL;
            Intrinsics.checkNotNullExpressionValue(SEARCH_STOP_ZOOM_LEVEL, "SEARCH_STOP_ZOOM_LEVEL");
            GoogleMapExtensionsKt.animateCameraZoom(mapHandle, latLng, SEARCH_STOP_ZOOM_LEVEL.floatValue());
            ArrayList<MapMarker> arrayList = searchLayer.markers;
            MarkerOptionsBuilder markerOptionsBuilder = new MarkerOptionsBuilder();
            // Anchor 0.5, 0.5 centres the icon on the point instead of standing it on its bottom
            // edge.
            markerOptionsBuilder.options.anchor(0.5f, 0.5f);
            markerOptionsBuilder.setPosition(latLng);
            int i = DrawableResources.my_location;
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(i);
            Intrinsics.checkNotNullExpressionValue(descriptor, "fromResource(...)");
            markerOptionsBuilder.setIcon(new BitmapIcon(descriptor));
            // zIndex 1 draws this marker above markers left at the default zIndex of 0.
            markerOptionsBuilder.options.zIndex(1.0f);
            // Keeping the marker in the layer's list is what lets deInit find and remove it later.
            arrayList.add(mapHandle.addMarker(markerOptionsBuilder));
        }
    }

    @Override
    public String getName() {
        return "AddressState";
    }

    @Override
    public void deInit() {
        App app = App.getInstance();
        Controllers controllers = App.getInstance().getControllers();
        GeoPoint latLng = this.latLng;
        BitmapMarkers searchLayer = (BitmapMarkers) controllers.searchLayer;
        // Removes the first search marker placed at this address
        for (MapMarker marker : searchLayer.markers) {
            double latitude = marker.getPosition().latLng.latitude;
            LatLng position = latLng.latLng;
            // Positions are matched by exact double equality with the stored point, not within a
            // tolerance.
            if (latitude == position.latitude && marker.getPosition().latLng.longitude == position.longitude) {
                marker.remove();
                // Breaking right after removing from the list stops the for-each iterator from
                // advancing over the changed list, which could throw
                // ConcurrentModificationException.
                searchLayer.markers.remove(marker);
                // Only the first match is removed, from the map and from the layer's list.
                break;
            }
        }
    }

    @Override
    public boolean needToDrawMarkers(float zoom) {
        return DefaultImpls.needToDrawMarkers(this, zoom);
    }

    @Override
    public boolean needToDrawMarker(float zoom, int type) {
        return DefaultImpls.needToDrawMarker(this, zoom, type);
    }

    @Override
    public boolean isPermanent(long id) {
        return DefaultImpls.isPermanent(this, id);
    }

    @Override
    public boolean isSelected(long id) {
        return DefaultImpls.isSelected(this, id);
    }

    @Override
    public boolean isVisible(long id) {
        return DefaultImpls.isVisible(this, id);
    }

    public final GeoPoint getLatLng() {
        return this.latLng;
    }
}
