package app.preferences.flow

import android.content.SharedPreferences

import kotlinx.coroutines.flow.FlowCollector

fun preferenceFlowCleanup(pref:SharedPreferences,callback : SharedPreferences.OnSharedPreferenceChangeListener){
    pref.unregisterOnSharedPreferenceChangeListener(callback)
}

/**
 * The onCompletion step of a preference flow: once its collector is gone, the listener stops.
 */
class PreferenceFlowCleanup(
    private val pref: SharedPreferences,
    private val callback: SharedPreferences.OnSharedPreferenceChangeListener,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) =
        preferenceFlowCleanup(pref, callback)
}
