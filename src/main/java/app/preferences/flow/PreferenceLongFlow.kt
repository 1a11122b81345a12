/*
 * Re-reads one SharedPreferences entry into a MutableStateFlow<Long?> when the changed key equals
 * the watched key. The default's runtime type selects the getter and the result is cast to Long?,
 * so only the Long branch, or a null value, gets through the cast. Failed reads, failed casts and
 * defaults of unknown types are all caught and emitted as null. PreferenceLongFlow adapts the
 * function to a suspend lambda over a CoroutineScope.
 */
package app.preferences.flow

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun preferenceLongFlow(
    key:String,
    prefity:String,
    mutable:MutableStateFlow<Long?>,
    sharedPreference: SharedPreferences,
    default: Any?,
){
    // A different changed key emits nothing, leaving the current value in place.
    if(key == prefity){
        try {
            // Example: default 0L with 5L stored takes the Long branch and emits 5.
            when (default) {
                null -> {
                    mutable.emit(sharedPreference.getString(key, null) as Long?)
                    return
                }
                is String -> {
                    mutable.emit(sharedPreference.getString(key, default) as Long?)
                    return
                }
                is Int -> {
                    // An Int default such as 0 returns a boxed Int, which is not a Long, so the
                    // cast throws and null is emitted even though the value is numeric.
                    mutable.emit(sharedPreference.getInt(key, default) as Long?)
                    return

                }
                is Long -> {
                    mutable.emit(sharedPreference.getLong(key, default) as Long?)
                    return

                }
                is Boolean -> {
                    mutable.emit(sharedPreference.getBoolean(key, default) as Long?)
                    return
                }
                is Float -> {
                    mutable.emit(sharedPreference.getFloat(key, default) as Long?)
                    return
                }
                else -> {
                    if (default is Set<*>) {
                        mutable.emit(sharedPreference.getStringSet(key, default as Set<String?>?) as Long?)
                        return
                    }
                }
            }
            // Only a non-null default of an unhandled type gets here, and the catch below swallows
            // this exception too, giving null.
            throw IllegalArgumentException("generic type not handle " + Long::class.java.name)
        }catch (e:Exception){
            // A value that cannot be read as the requested type is emitted as null below.
        }
        // Reached only through the catch, since each successful branch returns.
        mutable.emit(null)
    }
}

/**
 * The launched step of PreferenceProperty: re-reads the changed key into the state flow.
 */
class PreferenceLongFlow(
    private val key: String,
    private val changedKey: String?,
    private val mutable: MutableStateFlow<Long?>,
    private val sharedPreference: SharedPreferences,
    private val default: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null changed key becomes an empty string, which equals only an empty watched key.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        preferenceLongFlow(key, changedKey ?: "", mutable, sharedPreference, default)
}
