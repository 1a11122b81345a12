/*
 * Holds the share icon drawn for ShareStopBtn and a sample that shows ShareStopBtn with a no-op
 * click handler.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

object `ComposableSingletons$ShareStopBtnKt` {
   /**
    * The tintColor taken from TransportTheme.colors.indicatorSwitchColor recolours the whole share
    * drawable through ColorFilter.tint. The 8 dp padding enlarges the drawn area on every side.
    */
   internal val lambda_1: @Composable () -> Unit = {
      TransportTheme.colors.indicatorSwitchColor
      val painter = painterResource(R.drawable.ic_share)
      val tintColor = TransportTheme.colors.indicatorSwitchColor
      Image(
         painter = painter,
         contentDescription = null,
         modifier = Modifier.padding(8.dp),
         colorFilter = ColorFilter.tint(tintColor)
      )
   }

   /**
    * Renders ShareStopBtn with a click lambda that does nothing.
    */
   internal val lambda_2: @Composable () -> Unit = {
      ShareStopBtn {}
   }
}
