/*
 * Holds a single shared composable lambda that draws the attach-file icon.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

internal object ComposableSingletonsAddFilesItemsKt {
  /**
   * Passes null as the content description, so accessibility services treat the image as
   * decorative.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Image(painterResource(R.drawable.attach_file), null)
  }
}
