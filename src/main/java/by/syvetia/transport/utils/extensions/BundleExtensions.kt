/*
 * Reads a Serializable through either Bundle API and always returns a non-null T.
 */
package by.syvetia.transport.utils.extensions

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * The serializable value [key] as [clazz], or [default] when it is absent or of another type
 * (the typed getter from API 33, the untyped one before).
 */
fun <T : Serializable> Bundle.getSerializable(key: String, clazz: Class<T>, default: T): T {
    val value = if (Build.VERSION.SDK_INT >= 33) {
        // The typed getter returns null for a value of another class, which is then handled like
        // an absent key.
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key)
    }
    // isInstance is false for null, so a missing key yields default, and the !! cannot fail once
    // the check has passed.
    return if (clazz.isInstance(value)) clazz.cast(value)!! else default
}
