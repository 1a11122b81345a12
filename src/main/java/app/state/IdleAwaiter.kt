/*
 * Lets a coroutine suspend until the first onIdle call. After that, idle stays true, so later
 * awaitIdle calls return at once and later onIdle calls do nothing.
 */
package app.state

import app.ui.IdleCallback
import app.ui.node.NodeState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class IdleAwaiter : IdleCallback {
    private var idle = false
    private var continuation: Continuation<Unit>? = null

    suspend fun awaitIdle() {
        if (idle) return
        val previous = continuation
        // Only the newest waiter is stored, so a waiter it replaced resumes only after this one
        // does.
        suspendCoroutine { cont -> continuation = cont }
        // Release the waiter that was replaced by this one
        previous?.resume(Unit)
    }

    override fun onIdle(state: NodeState) {
        if (!idle) {
            idle = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
