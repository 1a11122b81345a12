/*
 * Suspends until the given modal bottom sheet has finished animating to hidden.
 */
package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
