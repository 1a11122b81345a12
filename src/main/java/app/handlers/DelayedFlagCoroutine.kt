/*
 * Clears the activity's created flag, waits 500 ms, then sets the flag again; if the coroutine is
 * cancelled during the wait, the flag stays false.
 */
package app.handlers

import kotlinx.coroutines.delay
import by.syvetia.transport.presentation.ui.MainActivity

suspend fun markCreatedAfterDelay(activity: MainActivity): Unit {
    activity.created = false
    delay(500L)
    activity.created = true

    return Unit
}
