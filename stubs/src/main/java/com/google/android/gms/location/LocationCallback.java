// Stand-in for com.google.android.gms.location (play-services-location, removed): the fused location
// provider and the settings client. Only the members the app calls.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
