package app.map.markers;

import app.map.icons.MarkerBitmapFactory;

import java.util.ArrayList;

/**
 * The searched-address markers (SwitchingProvider id 9): AddressState adds a marker here when an
 * address is shown and removes it when the state ends.
 */
public final class BitmapMarkers extends MapLayer {
    public final MarkerBitmapFactory bitmapFactory;
    public final ArrayList markers = new ArrayList();

    public BitmapMarkers(MarkerBitmapFactory bitmapFactory) {
        this.bitmapFactory = bitmapFactory;
    }

    /**
     * The address marker stays where it was put whatever the zoom, so a map event changes nothing.
     */
    @Override
    public final void onEvent() {
    }
}
