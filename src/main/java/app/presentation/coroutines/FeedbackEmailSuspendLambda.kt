package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Clears the requested e-mail and shows the e-mail request bottom sheet.
 */
class FeedbackEmailSuspendLambda(
    val viewModel: FeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; both steps run directly on the view model. The e-mail is
     * cleared first so the sheet opens with an empty field.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Validity is computed after this reset, so isEmailValid sees the cleared e-mail.
        viewModel.email.value = ""
        viewModel.state.value =
            viewModel.state.value.copy(
                bottomSheetState = FeedbackBottomSheetState.RequestEmail(
                    "",
                    viewModel.isEmailValid()
                )
            )
    }
}

/** The bottom sheet's "remove e-mail": clears it and asks for it again. */
suspend fun FeedbackViewModel.removeEmail() = coroutineScope { FeedbackEmailSuspendLambda(this@removeEmail).invoke(this) }
