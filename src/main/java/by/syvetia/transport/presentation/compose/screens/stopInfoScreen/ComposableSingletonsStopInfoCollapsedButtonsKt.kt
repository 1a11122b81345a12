/*
 * Keeps one lambda that draws StopInfoCollapsedButtons with default StopData.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData

object `ComposableSingletons$StopInfoCollapsedButtonsKt` {
   /**
    * The first argument is fixed to true. Both onCreateRouteClick and the trailing lambda are
    * empty.
    */
   internal val lambda_1: @Composable () -> Unit = {
      StopInfoCollapsedButtons(
         true,
         StopData(),
         onCreateRouteClick = {}
      ) {}
   }
}
