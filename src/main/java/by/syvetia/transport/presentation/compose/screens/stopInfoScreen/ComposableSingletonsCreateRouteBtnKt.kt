/*
 * Stores the content for CreateRouteBtn and a sample call to it. The content is a white switch
 * icon followed by a white create_path label, laid out in a vertically centred row. The sample
 * renders the button with an empty click handler.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

object `ComposableSingletons$CreateRouteBtnKt` {
   /**
    * Takes a TextStyle and a Float but uses neither. The Float is discarded through _, and the
    * Text takes TransportTheme.typography.mediumP4 instead of style, so a caller's style never
    * reaches the label.
    */
   internal val lambda_1: @Composable (TextStyle, Float) -> Unit = { style, _ ->
      Row(verticalAlignment = Alignment.CenterVertically) {
         Icon(
            painter = painterResource(R.drawable.ic_switch_diration_white),
            contentDescription = null,
            tint = Color.White
         )
         // An 8 dp gap sits between the icon and the label.
         Spacer(Modifier.width(8.dp))
         Text(
            text = stringResource(R.string.create_path),
            color = Color.White,
            style = TransportTheme.typography.mediumP4
         )
      }
   }

   /**
    * Renders CreateRouteBtn with an empty click lambda, so pressing it does nothing.
    */
   internal val lambda_2: @Composable () -> Unit = {
      CreateRouteBtn {}
   }
}
