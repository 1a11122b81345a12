@file:JvmName("ContextGetColorExtensionsKt")

package by.syvetia.transport.utils.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour [id] resolved against this context's theme. */
fun Context.getColorFromResources(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
