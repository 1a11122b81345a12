/*
 * Holds the address markers and tracks which map they may go on. The constructor subscribes the
 * instance to the default EventBus, and each MapEvent either records the event's handle or clears
 * it. The layer callback does nothing.
 */
package app.map.markers;

import app.map.icons.MarkerBitmapFactory;

import events.MapEvent;

import java.util.ArrayList;

import maps.MapHandle;
import maps.MapMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The searched-address markers (SwitchingProvider id 9): AddressState adds a marker here when an
 * address is shown and removes it when the state ends.
 */
public final class BitmapMarkers extends MapLayer {
    public final MarkerBitmapFactory bitmapFactory;
    public final ArrayList<MapMarker> markers = new ArrayList<>();
    /** The map the address markers go on, while one is ready. */
    public MapHandle mapHandle;

    public BitmapMarkers(MarkerBitmapFactory bitmapFactory) {
        this.bitmapFactory = bitmapFactory;
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMapEvent(MapEvent mapEvent) {
        // Any type other than 1 drops the handle, so mapHandle stays null until the next type-1
        // event.
        mapHandle = mapEvent.type == 1 ? mapEvent.handle : null;
    }

    /**
     * The address marker stays where it was put whatever the zoom, so a map event changes nothing.
     */
    @Override
    public final void onEvent() {
    }
}
