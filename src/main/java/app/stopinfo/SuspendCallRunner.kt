/*
 * Suspends until the modal bottom sheet state has hidden the sheet.
 */
package app.stopinfo

import androidx.compose.material.ModalBottomSheetState

class SuspendCallRunner(
    private val useCase: ModalBottomSheetState
) {
    suspend fun run() {
        useCase.hide()
    }
}
