package app.map.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets the given state to true after a delay.
 */
class DelayedStateSetter(
    private val stateFlow: MutableState<Boolean>
) {
    /**
     * Mark the state as true after 500 milliseconds.
     */
    suspend fun setDelayed() {
        // The value is set only if the coroutine is not cancelled during the wait.
        delay(500L)

        stateFlow.value = true
    }
}
