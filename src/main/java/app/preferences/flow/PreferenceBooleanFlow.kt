/*
 * Re-reads one SharedPreferences entry into a MutableStateFlow<Boolean?> when the changed key
 * matches the watched key. The runtime type of default picks the typed getter, and the result is
 * cast to Boolean?; the Boolean branch yields a Boolean, while the others yield strings, numbers
 * or sets, whose cast throws unless the value is null. Any thrown read or cast, and any default of
 * an unhandled type, ends in a null emission. PreferenceBooleanFlow wraps the function as a
 * suspend lambda over a CoroutineScope.
 */
package app.preferences.flow

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun preferenceBooleanFlow(
    key:String,
    prefity:String,
    mutable:MutableStateFlow<Boolean?>,
    sharedPreference: SharedPreferences,
    default: Any?,
){
    // When the keys differ nothing is emitted and the flow keeps its previous value.
    if(key == prefity){
        try {
            // Example: default false with true stored takes the Boolean branch and emits true.
            when (default) {
                null -> {
                    // With a null default an absent key emits null; a stored non-string makes
                    // getString throw, which the catch turns into null.
                    mutable.emit(sharedPreference.getString(key, null) as Boolean?)
                    return
                }
                is String -> {
                    mutable.emit(sharedPreference.getString(key, default) as Boolean?)
                    return
                }
                is Int -> {
                    // getInt always returns a number, so the cast to Boolean? throws and this
                    // branch ends in the catch with null emitted.
                    mutable.emit(sharedPreference.getInt(key, default) as Boolean?)
                    return

                }
                is Long -> {
                    mutable.emit(sharedPreference.getLong(key, default) as Boolean?)
                    return

                }
                is Boolean -> {
                    mutable.emit(sharedPreference.getBoolean(key, default) as Boolean?)
                    return
                }
                is Float -> {
                    mutable.emit(sharedPreference.getFloat(key, default) as Boolean?)
                    return
                }
                else -> {
                    if (default is Set<*>) {
                        mutable.emit(sharedPreference.getStringSet(key, default as Set<String?>?) as Boolean?)
                        return
                    }
                }
            }

            // Reached only for a non-null default of an unhandled type; this exception is caught
            // just below too, so it also ends in null.
            throw IllegalArgumentException("generic type not handle " + Boolean::class.java.name)
        }catch (e:Exception){
            // A value that cannot be read as the requested type is emitted as null below.
        }
        // Every successful branch returns first, so this runs only after a caught exception.
        mutable.emit(null)
    }
}

/**
 * The launched step of PreferenceProperty: re-reads the changed key into the state flow.
 */
class PreferenceBooleanFlow(
    private val key: String,
    private val changedKey: String?,
    private val mutable: MutableStateFlow<Boolean?>,
    private val sharedPreference: SharedPreferences,
    private val default: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null changed key is passed as an empty string, which matches only an empty watched key.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        preferenceBooleanFlow(key, changedKey ?: "", mutable, sharedPreference, default)
}
