/*
 * Draws the full-width send button of the feedback screen, driven by the single flag
 * FeedbackState.dataIsCorrect. That flag decides whether clicks reach onClick, which background
 * color is painted and which label color is used. The button keeps no state, so it only changes
 * when the caller passes a new FeedbackState.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.di2.R_strings
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Preview
@Composable
fun PreviewSendFeedbackButton() {
    TransportTheme {
        // With dataIsCorrect false, the preview shows the disabled look and the click does
        // nothing.
        SendFeedbackButton(uiState = FeedbackState(dataIsCorrect = false)) {}
    }
}

@Composable
fun SendFeedbackButton(
    uiState: FeedbackState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Despite its name, this holds a color, not a flag. The background is painted through the
    // modifier instead of through the button colors, so the enabled and disabled looks come from
    // this choice.
    val buttonEnabled =
        if (uiState.dataIsCorrect) TransportTheme.colors.buttonEnabled else TransportTheme.colors.buttonDisabled

    TextButton(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RectangleShape,
                color = buttonEnabled
            ),
        enabled = uiState.dataIsCorrect,
        onClick = onClick
    ) {
        // The same flag picks the label color, and the disabled label uses the stroke color of the
        // tertiary button.
        val primaryLabel =
            if (uiState.dataIsCorrect) TransportTheme.colors.buttonPrimaryLable else TransportTheme.colors.buttonTertiaryStroke
        Text(
            text = stringResource(id = R_strings.send_review),
            color = primaryLabel,
            style = TransportTheme.typography.mediumP2
        )
    }
}
