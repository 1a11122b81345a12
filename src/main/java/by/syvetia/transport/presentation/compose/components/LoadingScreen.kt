/*
 * Shows a full-size column holding a small spinner 56 dp below its top and a localized loading
 * label beneath it, both styled from TransportTheme. A private function renders it inside the
 * theme for previewing.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
  // The caller's modifier comes first and fillMaxSize after it, so the caller's padding or
  // background applies outside the filled area.
  Column(
    modifier = modifier
      .then(Modifier.fillMaxSize()),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    CircularProgressIndicator(
      modifier = Modifier
        .padding(top = 56.dp)
        .size(24.dp),
      color = TransportTheme.colors.iconBlue,
      strokeWidth = 2.dp,
    )

    Text(
      modifier = Modifier.padding(top = 16.dp),
      text = stringResource(id = R.string.progress_bar_label),
      style = TransportTheme.typography.regularP2,
      color = TransportTheme.colors.textDescription,
    )
  }
}

/**
 * Wraps the screen in TransportTheme so it draws with the app's theme values.
 */
@Composable
private fun PreviewLoadingScreen() {
  TransportTheme {
    LoadingScreen()
  }
}
