/*
 * Aliases so RouteOptimizer's calls resolve: prefs exposes the store's SharedPreferences, flag
 * forwards to getBoolean, and isTransportEnabled forwards to isAllTrainsSelected, with no logic of
 * their own.
 */
package app.nexttime

import android.content.SharedPreferences
import app.preferences.flow.PathPreferences
import app.preferences.flow.PreferenceStore

/** The names RouteOptimizer reads the trip settings' store by. */
val PreferenceStore.prefs: SharedPreferences get() = preferences

fun PreferenceStore.flag(key: String, default: Boolean): Boolean = getBoolean(key, default)

/** The railway types (26-31) go with the all-trains switch of the trip settings. */
fun PathPreferences.isTransportEnabled(): Boolean = isAllTrainsSelected()
