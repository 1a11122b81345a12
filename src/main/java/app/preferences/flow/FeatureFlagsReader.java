package app.preferences.flow;

import android.content.Context;
import android.content.SharedPreferences;

import by.syvetia.transport.data.utils.types.TransportType;

import d9.b_2;

import app.flow.FlowMapper;

import za.g1_2;
import za.t1_2;
import za.t_2;
import za.v_2;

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
        b_2.I(mainSettingsType, "mainSettingsType");
        String key = mainSettingsType.toString();
        return this.preferences.getBoolean(key, true);
    }

    /**
     * An unset setting falls back to its own defaultValue, not true.
     */
    public final boolean isSettingVisibleOnMap(IntParser setting) {
        String key = setting.toString();
        return this.preferences.getBoolean(key, setting.defaultValue);
    }

    /**
     * The key joins a prefix with the numeric transport key. Every transport shows until its key
     * is stored as false.
     */
    public final boolean isTransportVisibleOnMap(int transportKey) {
        String key = k3.g_2.m(
                "SHOW_TRANSPORT_TYPE_ON_MAP",
                androidx.appcompat.view.menu.f_2.l("TRANSPORT_KEY", transportKey));
        return this.preferences.getBoolean(key, true);
    }

    /**
     * Each call builds a new listener and flow for SHOW_RW_STOPS, defaulting to true. kind 0
     * selects the boolean update path.
     */
    public final FlowMapper observeRwStopsVisible() {
        IntParser setting = IntParser.SHOW_TRANSPORT_ON_MAP;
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
        t1_2 stateFlow = g1_2.c(persisted);
        PreferenceProperty prefChangeListener = new PreferenceProperty("SHOW_RW_STOPS", stateFlow, prefs, defaultValue, 0);
        PreferenceFlowCleanup cleanup = new PreferenceFlowCleanup(prefs, prefChangeListener, null, 0);
        t_2 prefStateFlow = new t_2(stateFlow, cleanup);
        RegisterPreferenceListener1 registerListener = new RegisterPreferenceListener1(prefs, prefChangeListener, null);
        v_2 rwStopsFlow = new v_2(registerListener, prefStateFlow);
        return new FlowMapper(rwStopsFlow, 1);
    }

}
