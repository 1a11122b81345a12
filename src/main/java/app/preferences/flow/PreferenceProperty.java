package app.preferences.flow;

import android.content.SharedPreferences;

import d9.b_2;

import app.coroutine.jobs.w0;

import za.t1_2;
import za.z0_2;

/**
 * Pushes changes of one key into a state flow. kind picks the value type: 0 is boolean, 1 is long,
 * anything else is string.
 */
public final class PreferenceProperty implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final String key;
    public final z0_2 flow;
    public final SharedPreferences prefs;
    public final Object defaultValue;

    public PreferenceProperty(String str, t1_2 stateFlow, SharedPreferences sharedPreferences, Object value, int kind) {
        this.kind = kind;
        this.key = str;
        this.flow = stateFlow;
        this.prefs = sharedPreferences;
        this.defaultValue = value;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences changed, String changedKey) {
        switch (this.kind) {
            case 0:
                b_2.N0(w0.c, null, null, new PreferenceBooleanFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue, null), 3);
                return;
            case 1:
                b_2.N0(w0.c, null, null, new PreferenceLongFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue, null), 3);
                return;
            default:
                b_2.N0(w0.c, null, null, new PreferenceStringFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue, null), 3);
                return;
        }
    }
}
