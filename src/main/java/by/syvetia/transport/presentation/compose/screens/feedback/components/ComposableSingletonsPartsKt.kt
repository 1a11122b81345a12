/*
 * Holds three composable lambdas that render the dropdown, message and add-files parts against the
 * shared fakeFeedbackState, with every callback passed as an empty lambda.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import by.syvetia.transport.presentation.compose.components.fakeFeedbackState
import state.rememberSaveableArray

internal object ComposableSingletonsPartsKt {
  internal val lambda_1: @Composable () -> Unit = {
    DropdownPart(Modifier, fakeFeedbackState, { }, { })
  }

  internal val lambda_2: @Composable () -> Unit = {
    EnterMessagePart(Modifier, fakeFeedbackState, { })
  }

  /**
   * Of the three parts, only this one also receives an array from rememberSaveableArray, passed as
   * its second argument.
   */
  internal val lambda_3: @Composable () -> Unit = {
    AddFilesPart(
      Modifier,
      rememberSaveableArray(),
      fakeFeedbackState,
      { },
      { }
    )
  }
}
