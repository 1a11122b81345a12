package app.map.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * A suspending helper function that sets the state's value to
 * `true` after a fixed delay of 500 ms.
 */
suspend fun DelayedStateSetter2(state: MutableState<Boolean>) {
    // The flag only turns true once the delay completes, so cancelling the calling coroutine
    // before then leaves it false.
    delay(500L)
    state.value = true
}
