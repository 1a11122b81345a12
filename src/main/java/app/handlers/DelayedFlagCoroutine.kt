package app.handlers

import app.coroutine.jobs.FlowKt2
import by.syvetia.transport.presentation.ui.MainActivity

/**
 * created is false for 500 ms, then true.
 */
suspend fun markCreatedAfterDelay(activity: MainActivity): Unit {
    activity.created = false
    FlowKt2.delay(500L)
    activity.created = true

    return Unit
}
