/*
 * Base for marker layers that track the visible region and zoom. onVisibleRegionChanged stores
 * both, isReady compares the region against a sentinel, and show and hide toggle enabled. hide
 * calls onEvent straight after clearing enabled, so the markers go at once rather than at the next
 * region change.
 */
package app.map.markers;

import app.callbacks.BaseCallback;

import by.syvetia.transport.data.utils.events.VisibleRegionEvent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.LatLngBounds2;
import maps.VisibleRegion;

/**
 * A set of markers on the map that follows the visible region (posted as VisibleRegionEvent).
 * onEvent takes off the map what must not stay. A hidden layer draws nothing new (the stop layer
 * keeps only the selected stops), as while a path or a group of stops is shown.
 */
public abstract class MapLayer implements BaseCallback {
    /** The region until the first one arrives: an empty one, inside none. */
    private static final VisibleRegion NO_REGION = new VisibleRegion(new LatLngBounds2(new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0))));

    /**
     * Stays 0 until the first region event arrives.
     */
    public float currentZoom;
    public VisibleRegion visibleRegion = NO_REGION;
    public boolean enabled = true;

    /** Follows the region and zoom; the layers that draw on a region change override it. */
    public void onVisibleRegionChanged(VisibleRegionEvent visibleRegionEvent) {
        visibleRegion = visibleRegionEvent.getVisibleRegion();
        currentZoom = visibleRegionEvent.getZoom();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Ready once the first visible region has arrived. */
    public boolean isReady() {
        // Compares identity with the shared NO_REGION instance, so a real region that also spans
        // (0,0)-(0,0) still counts as ready.
        return visibleRegion != NO_REGION;
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }

    public VisibleRegion getVisibleBounds() {
        return visibleRegion;
    }

    public void show() {
        enabled = true;
    }

    public void hide() {
        enabled = false;
        onEvent();
    }

    /** Takes the layer's markers off the map. */
    public void reset() {
        onEvent();
    }
}
