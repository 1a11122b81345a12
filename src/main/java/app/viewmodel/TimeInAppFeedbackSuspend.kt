package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

/**
 * Runs on sheet state changes; only the Hidden state is acted on, others are ignored.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun timeInAppFeedback(
    sheetState: ModalBottomSheetState,
    viewModel: TimeInAppViewModel,
    dialog: GoogleFeedbackDialog,
    feedbackShown: MutableState<Boolean>
) {
    val timeInApp = viewModel.timeInAppManager

    when (sheetState.currentValue) {
        ModalBottomSheetValue.Hidden -> {
            // The second time this state is reached, the dialog is closed
            if (feedbackShown.value) {
                timeInApp.clearCountSecondsInAppGoogleFeedback()

                timeInApp.setAskAgainGoogleFeedback()

                dialog.dismiss()
            } else {
                feedbackShown.value = true

                sheetState.show()
            }
        }

        else -> {}
    }
}
