/*
 * Paints a 78 dp strip pinned to the bottom of the available space. It fades from transparent at
 * its top edge to the theme's bottom gradient colour at its bottom edge. It holds no content and
 * only draws a background.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun BottomGradient() {
  // A full-size column with bottom arrangement pushes the strip to the lower edge of its parent.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Bottom,
  ) {
    // The infinite end y resolves to the strip's own height when drawn, so the fade runs
    // vertically across the whole 78 dp.
    Row(
      modifier =
        Modifier
          .background(
            brush =
              Brush.linearGradient(
                colors =
                  listOf(
                    Color.Transparent,
                    TransportTheme.colors.bottomGradientColor,
                  ),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
              ),
          ).height(78.dp)
          .fillMaxWidth(1f),
    ) {
    }
  }
}
