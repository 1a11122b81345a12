// Stand-in for com.google.android.gms.maps (play-services-maps, removed). Only the members the app
// calls; see GoogleMap for how the stand-in renderer is driven.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera change, worked out against the map it is applied to (its camera and viewport). */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(GoogleMap map, CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
