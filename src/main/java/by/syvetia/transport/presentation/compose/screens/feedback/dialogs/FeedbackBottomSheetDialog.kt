/*
 * Shows the feedback bottom sheet inside a dialog built on BaseComposeDialog. getBottomSheetState
 * supplies a sheet state that starts expanded. getComposableFunction returns content that receives
 * a sheet state, draws the sheet, and closes the dialog either from the sheet's own close callback
 * or when the sheet starts moving to a collapsed value.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog

@OptIn(ExperimentalMaterialApi::class)
class FeedbackBottomSheetDialog : BaseComposeDialog() {
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState {
        // Starting at Expanded keeps the first run of the effect below from dismissing the dialog
        // at once.
        return rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
        )
    }

    override fun getComposableFunction(): @Composable (ModalBottomSheetState) -> Unit {
        return { bottomSheetState ->
            FeedbackBottomSheet(
                onClose = { requireDialog().dismiss() },
            )

            // A hidden or half-expanded sheet closes the dialog
            LaunchedEffect(bottomSheetState.targetValue) {
                // Keyed on targetValue, so the effect runs again each time the sheet's destination
                // changes.
                when (bottomSheetState.targetValue) {
                    ModalBottomSheetValue.Hidden -> {
                        dismiss()
                    }
                    // Expanded is the only value that leaves the dialog open.
                    ModalBottomSheetValue.Expanded -> {
                    }
                    ModalBottomSheetValue.HalfExpanded -> {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Factory with no arguments, so no bundle or state is passed in.
         */
        fun newInstance() = FeedbackBottomSheetDialog()
    }
}
