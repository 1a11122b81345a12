/*
 * Models what the feedback bottom sheet shows: a request for an email, an error, or success.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.state

sealed class FeedbackBottomSheetState {

    /**
     * All fields are vars, so an instance can be changed in place, and loadingState defaults to
     * Empty.
     */
    data class RequestEmail(
        var email: String,
        var emailIsCorrect: Boolean,
        var loadingState: SendingMessageState = SendingMessageState.Empty
    ) : FeedbackBottomSheetState()

    data class Error(var loadingState: SendingMessageState = SendingMessageState.Empty) :
        FeedbackBottomSheetState()

    object Success : FeedbackBottomSheetState()
}
