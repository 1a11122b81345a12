/*
 * Gives bottom-sheet dialogs a remembered sheet state that starts hidden and has no half-expanded
 * stop.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Base for bottom-sheet dialogs whose sheet starts hidden: the content shows the sheet once it is
 * composed, and dismisses the dialog when the sheet is hidden again. There is no half-expanded
 * stop, so a shown sheet is Expanded.
 */
abstract class ComposeBottomSheetDialog : BaseComposeDialog() {

    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState {
        // rememberModalBottomSheetState keeps the state across recompositions and saves it, so the
        // sheet's value also survives configuration changes.
        return rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    }
}
