/*
 * Draws a 10 dp GPS icon. With animation on, the icon is scaled by a float read from
 * LocalPulsingScale, a lambda an ancestor provides through composition. With animation off, the
 * icon is drawn at a fixed size. The default provider returns 0f, so without an ancestor providing
 * it, the animated icon is scaled to nothing.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R

// Provides the current scale factor used to pulse the GPS icon.
val LocalPulsingScale =
  staticCompositionLocalOf<() -> Float> { { 0f } }

@Composable
fun InfinityPulsingGps(enableAnimation: Boolean = true) {
  // Read during composition, while the lambda itself is only called later, inside the layer block.
  val scaleProvider = LocalPulsingScale.current
  if (enableAnimation) {
    Box(
      modifier = Modifier.size(10.dp),
      contentAlignment = Alignment.Center,
    ) {
      Image(
        painter = painterResource(R.drawable.ic_gps),
        contentDescription = null,
        modifier = Modifier
          .graphicsLayer {
            // Calling the provider inside graphicsLayer means a Compose state it reads updates the
            // layer without recomposing this function.
            scaleX = scaleProvider()
            scaleY = scaleProvider()
          },
      )
    }
  } else {
    Box(
      modifier = Modifier.size(10.dp),
      contentAlignment = Alignment.Center,
    ) {
      Image(
        painter = painterResource(R.drawable.ic_gps),
        contentDescription = null,
        modifier = Modifier.size(10.dp),
      )
    }
  }
}
