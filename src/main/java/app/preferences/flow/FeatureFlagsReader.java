package app.preferences.flow;

import android.content.Context;
import android.content.SharedPreferences;

import by.syvetia.transport.data.utils.types.TransportType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeatureFlagsReader {

    public final PreferenceStore preferences;

    public FeatureFlagsReader(PreferenceStore preferenceStore, Context context) {
        this.preferences = preferenceStore;
    }

    /**
     * The key is the enum's toString(). Renaming a constant loses its stored value, and the check
     * falls back to true.
     */
    public final boolean isTransportTypeVisibleOnMap(TransportType mainSettingsType) {
        Intrinsics.checkNotNullParameter(mainSettingsType, "mainSettingsType");
        String key = mainSettingsType.toString();
        return this.preferences.getBoolean(key, true);
    }

    /**
     * Stores whether vehicles of that type show on the map, under the key
     * isTransportTypeVisibleOnMap reads (the map layers sheet's checkboxes write it).
     */
    public final void setTransportShown(TransportType type, boolean shown) {
        this.preferences.putBoolean(type.toString(), shown);
    }

    /**
     * An unset setting falls back to its own defaultValue, not true.
     */
    public final boolean isEnabled(FeatureFlag setting) {
        String key = setting.toString();
        return this.preferences.getBoolean(key, setting.defaultValue);
    }

    /**
     * Reads the key the settings screen writes for that type (ShowTransportOnMapsManager stores
     * one boolean under each TransportType name, whose id is the numeric transport key). Every
     * transport shows until its key is stored as false.
     */
    public final boolean isTransportVisibleOnMap(int transportKey) {
        for (TransportType type : TransportType.values()) {
            if (type.getId() == transportKey) {
                return isTransportTypeVisibleOnMap(type);
            }
        }
        return true;
    }

    /**
     * Each call builds a new listener and flow for SHOW_RW_STOPS, defaulting to true. kind 0
     * selects the boolean update path.
     */
    public final Flow observeRwStopsVisible() {
        FeatureFlag setting = FeatureFlag.SHOW_TRANSPORT_ON_MAP;
        PreferenceStore store = this.preferences;
        store.getClass();
        SharedPreferences prefs = store.preferences;
        Boolean defaultValue = Boolean.TRUE;
        // The default is a Boolean, so only the final getBoolean branch can run.
        Object persisted = (Object) defaultValue instanceof String
                ? (Boolean) (Object) prefs.getString("SHOW_RW_STOPS", (String) (Object) defaultValue)
                : (Object) defaultValue instanceof Integer
                ? (Boolean) (Object) Integer.valueOf(prefs.getInt("SHOW_RW_STOPS", ((Number) (Object) defaultValue).intValue()))
                : (Object) defaultValue instanceof Long
                ? (Boolean) (Object) Long.valueOf(prefs.getLong("SHOW_RW_STOPS", ((Number) (Object) defaultValue).longValue()))
                : Boolean.valueOf(prefs.getBoolean("SHOW_RW_STOPS", true));
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(persisted);
        PreferenceProperty prefChangeListener = new PreferenceProperty("SHOW_RW_STOPS", stateFlow, prefs, defaultValue, 0);
        PreferenceFlowCleanup cleanup = new PreferenceFlowCleanup(prefs, prefChangeListener);
        Flow prefStateFlow = FlowKt.onCompletion(stateFlow, cleanup);
        RegisterPreferenceListener1 registerListener = new RegisterPreferenceListener1(prefs, prefChangeListener, null);
        Flow rwStopsFlow = FlowKt.onStart(prefStateFlow, registerListener);
        // The state flow starts with a Boolean and PreferenceBooleanFlow writes only getBoolean
        // values, so it never holds null and the values go out as read.
        return rwStopsFlow;
    }

}
