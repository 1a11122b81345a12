/*
 * Holds the pieces and samples for StopInfoHeader: a centred swipe-handle row, a bare close icon,
 * and collapsed and expanded header samples. Each of the two samples is also wrapped in
 * TransportTheme by its own lambda.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

object `ComposableSingletons$StopInfoHeaderKt` {
   /**
    * The row fills the available width but is fixed at 16 dp tall, and the swipe icon is centred
    * in both directions.
    */
   internal val lambda_1: @Composable () -> Unit = {
      Row(
         modifier = Modifier.fillMaxWidth().height(16.dp),
         horizontalArrangement = Arrangement.Center,
         verticalAlignment = Alignment.CenterVertically
      ) {
         Image(painterResource(R.drawable.swipe_icon), contentDescription = null)
      }
   }

   /**
    * A close icon with no content description and no click handling of its own.
    */
   internal val lambda_2: @Composable () -> Unit = {
      Image(painterResource(R.drawable.ic_close_bottom), contentDescription = null)
   }

   internal val lambda_3: @Composable () -> Unit = {
      StopInfoHeader(
         isExpanded = false,
         onFavoriteChange = {},
         onShareClick = {}
      ) {}
   }

   /**
    * Wraps lambda_3 in TransportTheme, so the isExpanded = false header gets the values read
    * through TransportTheme.
    */
   internal val lambda_4: @Composable () -> Unit = {
      TransportTheme(content = lambda_3)
   }

   internal val lambda_5: @Composable () -> Unit = {
      StopInfoHeader(
         isExpanded = true,
         onFavoriteChange = {},
         onShareClick = {}
      ) {}
   }

   /**
    * Same wrapping as lambda_4 but around lambda_5, so the expanded header is also drawn under the
    * theme.
    */
   internal val lambda_6: @Composable () -> Unit = {
      TransportTheme(content = lambda_5)
   }
}
