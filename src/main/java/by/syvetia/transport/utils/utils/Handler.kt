/*
 * Delays an action by a shared short interval, either posted to the main looper or suspended in a
 * coroutine; the Long receiver is milliseconds.
 */
package by.syvetia.transport.utils.utils

import android.os.Handler
import android.os.Looper
import app.di2.Constants
import kotlinx.coroutines.delay

fun Long.postDelayed(action: () -> Unit) = Handler(Looper.getMainLooper()).postDelayed({
    action()
}, this)

fun waitAnimation(action: () -> Unit) = Constants.SHORT_DELAY_MS.postDelayed(action)

suspend fun waitAnimationCoroutines(block: suspend () -> Unit) {
    delay(Constants.SHORT_DELAY_MS)
    block()
}
