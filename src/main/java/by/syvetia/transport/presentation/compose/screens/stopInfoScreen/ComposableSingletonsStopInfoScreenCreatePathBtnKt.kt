/*
 * Keeps one composable lambda that draws BottomSheetPartCreatePathBtn with a click handler that
 * does nothing.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.runtime.Composable

object `ComposableSingletons$StopInfoScreenCreatePathBtnKt` {
   internal val lambda_1: @Composable () -> Unit = {
      BottomSheetPartCreatePathBtn {}
   }
}
