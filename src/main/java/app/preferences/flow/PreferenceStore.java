/*
 * Wraps one SharedPreferences file, with typed reads, writes through apply, and observe, which
 * turns a long key into a Flow. observe seeds a MutableStateFlow with the current value and builds
 * a kind-1 PreferenceProperty that updates it. It attaches a completion hook built from the same
 * preferences and listener. It also adds an onStart hook that registers the listener, so the
 * listener is registered only once a collector starts.
 */
package app.preferences.flow;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("IBATRANSPORT_PREFERENCES", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        // Only the first construction on an install finds the flag unset and writes it; later ones
        // read true and skip the write.
        if (!getBoolean("database-version-26", false)) {
            putBoolean("database-version-26", true);
        }
    }

    /**
     * Returns 0 when the key is absent; a null store fails at getClass() before the key is
     * checked.
     */
    public static long getLong(PreferenceStore preferenceStore, String key) {
        preferenceStore.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        return preferenceStore.preferences.getLong(key, 0L);
    }

    /**
     * The same read as the static form, for callers that hold the store (TimeInAppManager).
     */
    public final long getLong(String key) {
        return getLong(this, key);
    }

    public final boolean getBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getBoolean(key, value);
    }

    /**
     * Only the first call that finds the key unset returns true. Because apply updates the
     * in-memory value at once, a second call in the same run already returns false.
     */
    public final boolean isFirstLaunch() {
        boolean first = getBoolean("FIRST_LAUNCH", true);
        if (first) {
            putBoolean("FIRST_LAUNCH", false);
        }
        return first;
    }

    public final Flow observe(String key) {
        SharedPreferences prefs = this.preferences;
        // The default of 100 is returned for an absent key. As defaultValue is a Long, the String
        // and Integer branches never match, and the value is read with getLong.
        Number defaultValue = 100L;
        Object persisted = (Object) defaultValue instanceof String
                ? (Long) (Object) prefs.getString(key, (String) (Object) defaultValue)
                : defaultValue instanceof Integer ? (Long) (Object) Integer.valueOf(prefs.getInt(key, defaultValue.intValue()))
                : Long.valueOf(prefs.getLong(key, defaultValue.longValue()));
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(persisted);
        // Kind 1 makes the listener use the Long updater.
        PreferenceProperty prefChangeListener = new PreferenceProperty(key, stateFlow, prefs, defaultValue, 1);
        PreferenceFlowCleanup cleanup = new PreferenceFlowCleanup(prefs, prefChangeListener);
        Flow prefStateFlow = FlowKt.onCompletion(stateFlow, cleanup);
        RegisterPreferenceListener2 registerListener = new RegisterPreferenceListener2(prefs, prefChangeListener, null);
        // The listener is only registered when collection starts, so a change made between this
        // call and collection is not seen until the next change arrives.
        return FlowKt.onStart(prefStateFlow, registerListener);
    }

    /**
     * apply changes memory at once and writes to disk in the background, with no result or error
     * reported to the caller.
     */
    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float f) {
        preferences.edit().putFloat(key, f).apply();
    }

    /**
     * The value comes before the key here and in putLong, unlike putString, so check argument
     * order.
     */
    public final void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putLong(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        preferences.edit().putString(key, value).apply();
    }
}
