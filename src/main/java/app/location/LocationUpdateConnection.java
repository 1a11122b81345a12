/*
 * Builds a fused location client and a location request with the given update intervals, and can
 * stop the updates tied to the stored callback. The callback and the connected flag are shared
 * state that disconnect reads and updates. disconnect has an effect only after some caller has
 * assigned callback.
 */
package app.location;

import by.syvetia.transport.data.utils.AppLogKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateConnection {

    public final FusedLocationProviderClient client;

    public final LocationRequest request;

    public LocationCallback callback;
    public boolean connected;

    /**
     * Both intervals are in milliseconds, as LocationRequest expects.
     */
    public LocationUpdateConnection(final long interval, long fastestInterval, final Context context) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
        this.client = fusedLocationProviderClient;
        LocationRequest locationRequest = LocationRequest.create();
        // Priority 100 is Play services' high-accuracy priority.
        locationRequest.setPriority(100);
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
        this.request = locationRequest;
    }

    /**
     * Does nothing while callback is null. The callback is kept after removal, so a repeated call
     * removes it again and logs again.
     */
    public final void disconnect() {
        LocationCallback call = this.callback;
        if (call != null) {
            FusedLocationProviderClient client = this.client;
            client.removeLocationUpdates(call);
            this.connected = false;
            AppLogKt.debugLog("LocationUpdateConnection: disconnect");
        }
    }
}
