// Stand-in for com.google.android.gms.maps (play-services-maps, removed). Only the members the app
// calls; see GoogleMap for how the stand-in renderer is driven.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
