// Stand-in for com.google.android.gms.maps (play-services-maps, removed). Only the members the app
// calls; see GoogleMap for how the stand-in renderer is driven.
package com.google.android.gms.maps;

import android.content.Context;

/** Nothing to load: initialising succeeds and reports the renderer that was asked for (LATEST by default). */
public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {}

    public static synchronized int initialize(Context context) {
        return initialize(context, null, null);
    }

    public static synchronized int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (context == null) throw new NullPointerException("Context is null");
        if (callback != null) callback.onMapsSdkInitialized(preferredRenderer != null ? preferredRenderer : Renderer.LATEST);
        return 0; // ConnectionResult.SUCCESS
    }
}
