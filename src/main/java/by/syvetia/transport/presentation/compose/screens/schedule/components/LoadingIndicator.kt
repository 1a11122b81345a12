/*
 * Draws a centred, indeterminate 40dp spinner in the theme's main blue on a panel-coloured card.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** The body of LoadingDialog: a spinner on a small rounded panel. */
@Composable
internal fun LoadingIndicator() {
    // Background comes before padding, so the 24dp inset lies inside the rounded panel. The card
    // is 40 + 2 × 24 = 88dp square around the spinner.
    Box(
        modifier = Modifier
            .background(TransportTheme.colors.bgLayerPanel, RoundedCornerShape(12.dp))
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = TransportTheme.colors.mainBlue,
        )
    }
}
