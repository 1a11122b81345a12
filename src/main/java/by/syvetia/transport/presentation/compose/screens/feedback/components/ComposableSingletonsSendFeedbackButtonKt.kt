/*
 * Holds one composable lambda that renders SendFeedbackButton over a hand-built FeedbackState,
 * giving the button fixed content to draw.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.utils.model.Operators
import problem.FeedbackProblem

internal object ComposableSingletonsSendFeedbackButtonKt {
  /**
   * The state combines the invalid-stop-name problem, a sample operator, a message text, true,
   * three empty lists and the Success sheet state, and the click callback does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    SendFeedbackButton(
      FeedbackState(
        emptyList(),
        emptyList(),
        FeedbackProblem.INVALID_STOP_NAME,
        Operators(
          "Городской перевозчик",
          "Минск",
          "operator@mail.example"
        ),
        "This is the text message",
        true,
        emptyList(),
        FeedbackBottomSheetState.Success
      )
    ) { }
  }
}
