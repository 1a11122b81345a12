/*
 * Suspends until the given modal bottom sheet has animated open to shown.
 */
package app.viewmodel

import androidx.compose.material.ModalBottomSheetState

suspend fun expandSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
