/*
 * Switches the feedback screen's bottom sheet to the success state in a plain, non-suspending
 * function value.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState

/**
 * Shows the success bottom sheet.
 */
class FeedbackSuccessLambda(
    val viewModel: FeedbackViewModel,
) : () -> Unit {

    override fun invoke() {
        // copy keeps every other field of the current state; only the bottom sheet changes.
        viewModel.state.value =
            viewModel.state.value.copy(
                bottomSheetState = FeedbackBottomSheetState.Success
            )
    }
}
