// Stand-in for com.google.android.gms.location (play-services-location, removed): the fused location
// provider and the settings client. Only the members the app calls.
package com.google.android.gms.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's position is a setting: SharedPreferences file {@link #PREFS} ("gms_stand_in"), string
 * key {@link #KEY_LOCATION} ("location") = "latitude,longitude" in degrees, e.g. "53.9,27.5667".
 * Unset (or unreadable) = no fix: getLastLocation answers null and callbacks receive nothing.
 * A registered callback receives the set position once when registered and again each time the
 * setting changes, on the looper it was registered with.
 */
public class FusedLocationProviderClient {
    public static final String PREFS = "gms_stand_in";
    public static final String KEY_LOCATION = "location";

    /** Registered callbacks of all clients of the process, with the handler of their looper. */
    private static final Map<LocationCallback, Handler> callbacks =
            Collections.synchronizedMap(new LinkedHashMap<LocationCallback, Handler>());
    /** Kept here: SharedPreferences only holds its listeners weakly. */
    private static SharedPreferences.OnSharedPreferenceChangeListener settingListener;
    private static SharedPreferences listenedPreferences;

    private final SharedPreferences preferences;

    FusedLocationProviderClient(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (FusedLocationProviderClient.class) {
            if (listenedPreferences != preferences) {
                listenedPreferences = preferences;
                settingListener = (prefs, key) -> {
                    if (KEY_LOCATION.equals(key)) deliverToAll(readLocation(prefs));
                };
                preferences.registerOnSharedPreferenceChangeListener(settingListener);
            }
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // A null looper falls back to the main looper here; the real client then calls back on the
        // calling thread's looper instead.
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        callbacks.put(callback, handler);
        Location location = readLocation(preferences);
        if (location != null) deliver(callback, handler, location);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(readLocation(preferences));
    }

    /**
     * The priority is ignored and no new fix is taken: the set position is answered at once, where
     * the real call waits for a fresh location.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        return Tasks.forResult(cancellationToken != null && cancellationToken.isCancellationRequested()
                ? null : readLocation(preferences));
    }

    private static void deliverToAll(Location location) {
        if (location == null) return;
        Map<LocationCallback, Handler> copy;
        synchronized (callbacks) {
            copy = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<LocationCallback, Handler> e : copy.entrySet()) deliver(e.getKey(), e.getValue(), location);
    }

    private static void deliver(LocationCallback callback, Handler handler, Location location) {
        handler.post(() -> {
            // A callback removed before its turn gets nothing more.
            if (callbacks.containsKey(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
    }

    private static Location readLocation(SharedPreferences prefs) {
        String value = prefs.getString(KEY_LOCATION, null);
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            // The time stamps are those of the moment of reading, so a set position always looks
            // fresh to an age check; a real fix carries the time it was taken.
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
