package by.syvetia.transport.utils.extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * The serializable extra [key] as [clazz], or [default] when it is absent or of another type
 * (the typed getter from API 33, the untyped one before).
 */
fun <T : Serializable> Intent.getSerializableExtra(key: String, clazz: Class<T>, default: T): T {
    val value = if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)
    }
    return if (clazz.isInstance(value)) clazz.cast(value)!! else default
}
