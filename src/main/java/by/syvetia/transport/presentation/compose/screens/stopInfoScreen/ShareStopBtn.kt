/*
 * Draws a flat 40dp square share button with a thin themed border and a share icon, and calls
 * onClick when it is tapped.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Wrapped in TransportTheme so that TransportTheme.colors resolves in the preview.
 */
@Preview
@Composable
private fun PreviewShareStopBtn() {
    TransportTheme {
        ShareStopBtn(onClick = {})
    }
}

/**
 * Needed because the clickable Surface overload and LocalMinimumInteractiveComponentEnforcement
 * are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShareStopBtn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Lets the 40dp button keep its size instead of being enlarged to the minimum touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // RoundedCornerShape(6) is a percentage, so the 40dp button gets corners of about 2.4dp
        // (6% of 40). Zero elevation leaves the border as its only outline.
        Surface(
            onClick = onClick,
            modifier = modifier.size(40.dp),
            shape = RoundedCornerShape(6),
            color = TransportTheme.colors.background,
            border = BorderStroke(1.dp, TransportTheme.colors.indicatorSwitchColor),
            elevation = 0.dp
        ) {
            // Drawn at Icon's default 24dp and tinted with the content color that Surface
            // provides.
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = null
            )
        }
    }
}
