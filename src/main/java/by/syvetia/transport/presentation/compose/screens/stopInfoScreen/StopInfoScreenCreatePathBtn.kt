/*
 * Draws the bottom-sheet strip that holds the create-route button: a full-width column with a
 * fixed 72 dp height on the panel background, a divider along its top edge and the button below
 * it. The caller's click handler is forwarded unchanged, and a preview renders the strip under the
 * app theme.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun BottomSheetPartCreatePathBtn(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TransportTheme.colors.bgLayerPanel)
            .height(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = TransportTheme.colors.divider)
        // The 15 dp top padding places the button inside the fixed 72 dp column height, below the
        // divider.
        CreateRouteBtn(
            modifier = Modifier.padding(start = 16.dp, top = 15.dp),
            onClick = { onClick() }
        )
    }
}

/**
 * Renders the strip across the font-scale and light/dark preview variants, with a click handler
 * that does nothing.
 */
@PreviewFontScale()
@PreviewLightDark
@Composable
private fun PreviewStopInfoScreenCreatePathBtn() {
    TransportTheme {
        BottomSheetPartCreatePathBtn(onClick = {})
    }
}
