package by.syvetia.transport.utils.extensions

import android.content.Intent
import java.io.Serializable

/**
 * The serializable extra [key] as [clazz], or [default] when it is absent or of another type
 * (read from the extras bundle as Bundle.getSerializable reads it).
 */
fun <T : Serializable> Intent.getSerializableExtra(key: String, clazz: Class<T>, default: T): T =
    extras?.getSerializable(key, clazz, default) ?: default
