package app.map.overlay;

import events.MapEvent;

import maps.MapHandle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses register with the default event bus on construction, so every instance receives map
 * events from the start.
 */
public abstract class MapComponent {

    public MapHandle mapRef;

    public MapComponent() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMapEvent(MapEvent mapEvent) {
        // The map is only kept for events of type 1, any other event drops it.
        mapRef = mapEvent.type == 1 ? mapEvent.handle : null;
    }

}
