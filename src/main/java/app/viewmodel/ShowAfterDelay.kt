/*
 * Sets the shared visibility flag back to true after suspending 500 ms.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShowAfterDelay(private val visible: MutableState<Boolean>) {

    suspend operator fun invoke() {
        delay(500)
        visible.value = true
    }

}
