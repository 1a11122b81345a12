/*
 * Renders a button label as a single centred line in the primary-button label colour and the
 * medium P2 style; longer text is cut at one line.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** The label of the stop sheet's buttons: one centred line in the buttons' font, white on the fill. */
@Composable
fun ButtonText(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier sets the width; the centring only shows when the text is narrower than
    // that width.
    Text(
        text = text,
        modifier = modifier,
        color = TransportTheme.colors.buttonPrimaryLable,
        style = TransportTheme.typography.mediumP2,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
