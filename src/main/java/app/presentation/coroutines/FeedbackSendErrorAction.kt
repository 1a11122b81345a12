/*
 * Puts the feedback bottom sheet into the error state with an empty loading state; FeedbackSendJob
 * hands it to the mail builder as the fallback.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.compose.screens.feedback.state.SendingMessageState

internal class FeedbackSendErrorAction(
	private val viewModel: FeedbackViewModel,
) : () -> Unit {

	override fun invoke() {
		viewModel.state.value = viewModel.state.value.copy(
			bottomSheetState = FeedbackBottomSheetState.Error(loadingState = SendingMessageState.Empty),
		)
	}
}
