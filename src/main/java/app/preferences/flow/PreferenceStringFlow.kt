/*
 * Re-reads one SharedPreferences entry into a MutableStateFlow<String?> when the changed key
 * matches the watched key. The getter is chosen by the default's runtime type and the result is
 * cast to String?, so the null and String branches succeed while numbers, booleans and sets fail
 * the cast. Every caught exception, and a default of an unhandled type, emits null instead.
 * PreferenceStringFlow exposes the function as a suspend lambda over a CoroutineScope.
 */
package app.preferences.flow

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun preferenceStringFlow(
    key:String,
    prefity:String,
    mutable:MutableStateFlow<String?>,
    sharedPreference: SharedPreferences,
    default: Any?,
){
    // Nothing is emitted for any other key, so the flow holds its last value.
    if(key == prefity){
        try {
            // Example: default "light" with "dark" stored takes the String branch and emits
            // "dark".
            when (default) {
                null -> {
                    mutable.emit(sharedPreference.getString(key, null) as String?)
                    return
                }
                is String -> {
                    // A stored value of another type makes getString throw, which ends in the null
                    // emission below.
                    mutable.emit(sharedPreference.getString(key, default) as String?)
                    return
                }
                is Int -> {
                    // A boxed Int such as 3 cannot be cast to String?, so this branch always
                    // throws and emits null.
                    mutable.emit(sharedPreference.getInt(key, default) as String?)
                    return

                }
                is Long -> {
                    mutable.emit(sharedPreference.getLong(key, default) as String?)
                    return

                }
                is Boolean -> {
                    mutable.emit(sharedPreference.getBoolean(key, default) as String?)
                    return
                }
                is Float -> {
                    mutable.emit(sharedPreference.getFloat(key, default) as String?)
                    return
                }
                else -> {
                    if (default is Set<*>) {
                        mutable.emit(sharedPreference.getStringSet(key, default as Set<String?>?) as String?)
                        return
                    }
                }
            }

            // Reached only for a non-null default of a type none of the branches handle; it is
            // caught below as well.
            throw IllegalArgumentException("generic type not handle " + String::class.java.name)
        }catch (e:Exception){
            // A value that cannot be read as the requested type is emitted as null below.
        }
        // Each successful branch returns first, so null is emitted only after a caught exception.
        mutable.emit(null)
    }
}

/**
 * The launched step of PreferenceProperty: re-reads the changed key into the state flow.
 */
class PreferenceStringFlow(
    private val key: String,
    private val changedKey: String?,
    private val mutable: MutableStateFlow<String?>,
    private val sharedPreference: SharedPreferences,
    private val default: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null changed key is compared as an empty string, so it matches only an empty watched key.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        preferenceStringFlow(key, changedKey ?: "", mutable, sharedPreference, default)
}
