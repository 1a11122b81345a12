/*
 * Change listener that turns each SharedPreferences callback into a coroutine launched in
 * GlobalScope. The coroutine gets the watched key, the changed key, the state flow, the
 * preferences and the default, and kind chooses which typed updater does the work.
 */
package app.preferences.flow;

import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreferenceProperty implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * 0 selects the Boolean updater and 1 the Long updater; any other value falls through to the
     * String updater.
     */
    public final int kind;
    public final String key;
    public final MutableStateFlow flow;
    public final SharedPreferences prefs;
    public final Object defaultValue;

    public PreferenceProperty(String str, MutableStateFlow stateFlow, SharedPreferences sharedPreferences, Object value, int kind) {
        this.kind = kind;
        this.key = str;
        this.flow = stateFlow;
        this.prefs = sharedPreferences;
        this.defaultValue = value;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences changed, String changedKey) {
        // This method never compares changedKey with key itself, so a change to any key in the
        // file launches a coroutine; both keys are passed on to the updater.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceBooleanFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue));
                return;
            case 1:
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceLongFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue));
                return;
            default:
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceStringFlow(this.key, changedKey, this.flow, this.prefs, this.defaultValue));
                return;
        }
    }
}
