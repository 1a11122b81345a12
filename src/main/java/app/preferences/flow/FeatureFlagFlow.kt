/*
 * Turns one boolean SharedPreferences entry into a cold flow that emits the current value first,
 * then the new value on each change of that key, with repeated values suppressed.
 */
package app.preferences.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The setting's value as isEnabled reads it, then its new value on each change of its key: the
 * flow observeRwStopsVisible builds for the railway stops, for any setting. The listener is
 * registered while the flow is collected and removed when the collection ends.
 */
fun FeatureFlagsReader.getFlow(setting: FeatureFlag): Flow<Boolean> = callbackFlow {
    val prefs = preferences.preferences
    val key = setting.toString()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) trySend(prefs.getBoolean(key, setting.defaultValue))
    }
    // The listener is registered before the first read, so a change that lands between the two
    // still arrives. If both report the same value, distinctUntilChanged drops the second.
    prefs.registerOnSharedPreferenceChangeListener(listener)
    send(prefs.getBoolean(key, setting.defaultValue))
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
