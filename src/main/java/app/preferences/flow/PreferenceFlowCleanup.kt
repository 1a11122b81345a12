package app.preferences.flow

import android.content.SharedPreferences

import u0.w_2
import u0.x_2

fun preferenceFlowCleanup(pref:SharedPreferences,callback : SharedPreferences.OnSharedPreferenceChangeListener){
    pref.unregisterOnSharedPreferenceChangeListener(callback)
}

/**
 * Runs the block with profileBuilder.a as receiver and returns what it returns.
 */
suspend fun preferenceFlowCleanup(
        profileBuilder : x_2,
block: suspend w_2.() -> Unit) = profileBuilder.a.block()
