package app.stopinfo

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Через 500 мс снова выставляет флаг [guard], чтобы разрешить повторный клик.
 */
internal class ClearFlagAfterDelay(private val guard: Ref.BooleanRef) {

    suspend fun run() {
        // The flag stays false if the coroutine is cancelled before the delay ends.
        delay(500L)
        guard.element = true
    }
}
