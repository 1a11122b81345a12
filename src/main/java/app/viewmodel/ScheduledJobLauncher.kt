/*
 * Picks one sheet operation by index and starts it as a new coroutine in the given scope,
 * returning without waiting for the animation. Index 0 and index 4 open the sheet, and index 3
 * hides it. Any index outside 0 to 4 runs SuspendCallRunner.
 */
package app.viewmodel

import androidx.compose.material.ModalBottomSheetState
import app.stopinfo.SuspendCallRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches in the given scope the sheet job chosen by index
class ScheduledJobLauncher(
    private val index: Int,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Each call starts a fresh coroutine, so repeated calls can run sheet moves side by side.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                scope.launch {
                    expandSheet(sheetState)
                }
            }

            1 -> {
                scope.launch {
                    RefreshCoroutine(sheetState)
                }
            }

            2 -> {
                scope.launch {
                    SuspendBlockCollector(sheetState)
                }
            }

            3 -> {
                scope.launch {
                    reloadSheet(sheetState)
                }
            }

            4 -> {
                scope.launch {
                    showSheet(sheetState)
                }
            }

            else -> {
                scope.launch {
                    SuspendCallRunner(sheetState)
                }
            }
        }
    }
}
