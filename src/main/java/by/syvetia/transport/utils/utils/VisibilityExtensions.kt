/*
 * Receiver forms that delegate to VisibilityKt's static helpers for setting a view's visibility
 * and turning a Boolean into a visibility value.
 */
package by.syvetia.transport.utils.utils

import android.view.View

/**
 * The extension forms of [VisibilityKt] that the Kotlin callers use (`view.setupVisibility(true)`,
 * `isVisible.getVisibility()`).
 */
fun View.setupVisibility(isVisible: Boolean) {
    VisibilityKt.setupVisibility(this, isVisible)
}

fun Boolean.getVisibility(): Int = VisibilityKt.getVisibility(this)
