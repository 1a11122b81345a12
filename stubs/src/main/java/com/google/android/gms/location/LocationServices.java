// Stand-in for com.google.android.gms.location (play-services-location, removed): the fused location
// provider and the settings client. Only the members the app calls.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        // The context is not used; the client answers every settings check with success.
        return new SettingsClient();
    }
}
