package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

/**
 * Same two-phase rule as the feedback prompt: the first Hidden marks it shown and shows it, a later
 * one (the sheet swiped away) resets counted time and closes.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun likeSheet(
    sheetState: ModalBottomSheetState,
    viewModel: TimeInAppViewModel,
    dialog: LikeBottomSheetDialog,
    shown: MutableState<Boolean>
) {
    when (sheetState.currentValue) {
        ModalBottomSheetValue.Hidden -> {
            if (shown.value) {
                viewModel.timeInAppManager.clearCountSecondsInApp()

                dialog.dismiss()
            } else {
                shown.value = true

                sheetState.show()
            }
        }
        else -> {}
    }
}
