/*
 * Keeps two reusable composable lambdas. One draws the turn-on label with a style and size from
 * the caller. The other shows the email request sheet with a fixed example address and the Empty
 * sending state.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.feedback.state.SendingMessageState

/**
 * Its lambdas are created once, when the object is first accessed, and the same instances are
 * handed out on each use.
 */
internal object ComposableSingletonsFeedbackBottomSheetKt {
  // Renders the "turn on" label with the style and font size supplied by the caller
  internal val lambda_1: @Composable (TextStyle, Float) -> Unit = { textStyle: TextStyle, fontSize: Float ->
    Text(
      text = stringResource(R.string.turn_on),
      fontSize = fontSize.sp,
      style = textStyle
    )
  }

  /**
   * The arguments are constants, so every call renders an identical sheet.
   */
  internal val lambda_2: @Composable () -> Unit = {
    RequestEmailBottomSheet(
      "test.user@mail.example",
      sendingMessageState = SendingMessageState.Empty
    )
  }
}
