package app.location;

import by.syvetia.transport.data.utils.AppLogKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.compat.AppContextHelper;

import d9.b_2;

import geo.LocationClient;
import geo.LocationRequestHolder;
import geo.LocationUpdateCallback;

public final class LocationUpdateConnection {

    public final LocationClient client;

    public final LocationRequestHolder request;

    public LocationUpdateCallback callback;
    public boolean connected;

    /**
     * interval and fastestInterval are in milliseconds, as LocationRequest expects. Priority 100
     * is PRIORITY_HIGH_ACCURACY.
     */
    public LocationUpdateConnection(final long interval, long fastestInterval, final AppContextHelper appContextHelper) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContextHelper.context);
        b_2.H(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
        this.client = new LocationClient(fusedLocationProviderClient);
        LocationRequestHolder request = new LocationRequestHolder();
        LocationRequest locationRequest = request.locationRequest;
        locationRequest.setPriority(100);
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
        this.request = request;
    }

    /**
     * Does nothing while callback is null. connected only changes here. callback is kept, so a
     * second call repeats the removal.
     */
    public final void disconnect() {
        LocationUpdateCallback call = this.callback;
        if (call != null) {
            LocationClient client = this.client;
            client.providerClient.removeLocationUpdates(call);
            this.connected = false;
            AppLogKt.debugLog("LocationUpdateConnection: disconnect");
        }
    }
}
