/*
 * Wraps a frame clock. While latch.d, read under latch.a's lock, is false, each call suspends with
 * its continuation added to latch.b, removed again if cancelled. Only then does it forward to the
 * delegate.
 */
package app.state2

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class SerializingContext(private val delegate: MonotonicFrameClock) : MonotonicFrameClock {

    private val latch = z0.c1_2()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Suspend until the latch is open
        if (!synchronized(latch.a) { latch.d }) {
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(latch.a) { latch.b.add(cont) }
                cont.invokeOnCancellation {
                    synchronized(latch.a) { latch.b.remove(cont) }
                }
            }
        }
        
        return delegate.withFrameNanos(onFrame)
    }
}
