package app.preferences.flow;

import android.content.Context;
import android.content.SharedPreferences;

import d9.b_2;

import za.g1_2;
import za.t1_2;
import za.t_2;
import za.v_2;

/**
 * Wraps one private preferences file. Every write uses apply(), which updates memory at once and
 * saves to disk later.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IBATRANSPORT_PREFERENCES", 0);
        b_2.H(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        // The flag is written only when it is absent or false, so later constructions leave it
        // alone.
        if (!getBoolean("database-version-26", false)) {
            putBoolean2("database-version-26", true);
        }
    }

    /**
     * Static helper. Keys that were never written read as 0.
     */
    public static long getLong(PreferenceStore preferenceStore, String key) {
        preferenceStore.getClass();
        b_2.I(key, "key");
        return preferenceStore.preferences.getLong(key, 0L);
    }

    public final boolean getBoolean(String key, boolean value) {
        b_2.I(key, "key");
        return preferences.getBoolean(key, value);
    }

    /**
     * Returns true only on the first call after install or a data wipe. A second call in the same
     * process sees the in-memory false.
     */
    public final boolean isFirstLaunch() {
        boolean first = getBoolean("FIRST_LAUNCH", true);
        if (first) {
            putBoolean2("FIRST_LAUNCH", false);
        }
        return first;
    }

    /**
     * Flow of a long preference that starts at the stored value or 100. kind 1 makes changes go
     * through PreferenceLongFlow.
     */
    public final v_2 observe(String key) {
        SharedPreferences prefs = this.preferences;
        Number defaultValue = 100L;
        // The default is a Long, so only the getLong branch can run.
        Object persisted = (Object) defaultValue instanceof String
                ? (Long) (Object) prefs.getString(key, (String) (Object) defaultValue)
                : defaultValue instanceof Integer ? (Long) (Object) Integer.valueOf(prefs.getInt(key, defaultValue.intValue()))
                : Long.valueOf(prefs.getLong(key, defaultValue.longValue()));
        t1_2 stateFlow = g1_2.c(persisted);
        PreferenceProperty prefChangeListener = new PreferenceProperty(key, stateFlow, prefs, defaultValue, 1);
        PreferenceFlowCleanup cleanup = new PreferenceFlowCleanup(prefs, prefChangeListener, null, 1);
        t_2 prefStateFlow = new t_2(stateFlow, cleanup);
        RegisterPreferenceListener2 registerListener = new RegisterPreferenceListener2(prefs, prefChangeListener, null);
        return new v_2(registerListener, prefStateFlow);
    }

    public final void putBoolean2(String key, boolean value) {
        b_2.I(key, "key");
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putFloat2(String key, float f) {
        preferences.edit().putFloat(key, f).apply();
    }

    /**
     * The value comes before the key here and in putLong2, unlike putString2, so check argument
     * order.
     */
    public final void putInt2(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putLong2(long value, String key) {
        b_2.I(key, "key");
        preferences.edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        b_2.I(key, "key");
        b_2.I(value, "value");
        preferences.edit().putString(key, value).apply();
    }
}
