/*
 * Suspends for 500 ms, then sets the shared flag to true.
 */
package app.stopinfo

import kotlin.jvm.internal.Ref

class DelayedFlagEnabler(
    private val waiting: Ref.BooleanRef
) {
    suspend fun run() {
        kotlinx.coroutines.delay(500L)
        waiting.element = true
    }
}
