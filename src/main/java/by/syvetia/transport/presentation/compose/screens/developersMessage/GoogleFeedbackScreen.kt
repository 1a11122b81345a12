/*
 * Renders a feedback prompt panel and reports the user's choice through one callback, with no
 * state of its own. The outer composable stacks an illustrated top section above a bottom strip of
 * two text actions and passes the same callback to both. The top section's button sends
 * GoogleFeedbackAction.Success, the left bottom action sends Never and the right one sends
 * AskLater. The caller must react to each action, for example by dismissing the panel.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun GoogleFeedbackScreen(
    modifier: Modifier = Modifier,
    callback: (GoogleFeedbackAction) -> Unit,
) {
    // Only the top two corners are rounded, so the lower edge of the panel stays square.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = TransportTheme.colors.bgLayerPanel,
    ) {
        // The 24dp side padding goes only to the top section, so the bottom strip's dividers span
        // the full panel width.
        Column(modifier = Modifier.fillMaxWidth()) {
            TopPart(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                callback = callback,
            )
            BottomPart(
                modifier = Modifier.padding(top = 32.dp),
                callback = callback,
            )
        }
    }
}

/**
 * The no-op callback means taps in the preview have no effect.
 */
@Preview
@Composable
private fun PreviewGoogleFeedbackScreen() {
    TransportTheme {
        GoogleFeedbackScreen(callback = {})
    }
}

/**
 * Centres the illustration, title, description and button horizontally inside the padded column
 * passed in by the caller.
 */
@Composable
private fun TopPart(
    modifier: Modifier = Modifier,
    callback: (GoogleFeedbackAction) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image, since the title
        // and description text carry the message.
        Image(
            painter = painterResource(R.drawable.ill_hope),
            contentDescription = null,
            modifier = Modifier.padding(top = 40.dp),
        )
        Text(
            text = stringResource(R.string.google_feedback_title),
            modifier = Modifier.padding(top = 32.dp),
            color = TransportTheme.colors.textMain,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.sf_pro_bold)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Text(
            text = stringResource(R.string.google_feedback_desc),
            modifier = Modifier.padding(top = 12.dp),
            color = TransportTheme.colors.textDescription,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.sf_pro_display)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // Arguments are positional: first the modifier, then the label content (both lambda
        // parameters are ignored), then the trailing lambda, which runs on click and sends
        // Success.
        SuccessButton(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            { _, _ -> Text(text = stringResource(R.string.google_feedback_rate)) },
        ) {
            callback(GoogleFeedbackAction.Success)
        }
    }
}

@Composable
private fun BottomPart(
    modifier: Modifier = Modifier,
    callback: (GoogleFeedbackAction) -> Unit,
) {
    // The top Divider separates the strip from the upper section; its width comes from the
    // Column's fillMaxWidth.
    Column(modifier = modifier.fillMaxWidth()) {
        Divider()
        // Two equal-width actions separated by a vertical divider
        Row(
            modifier = Modifier
                .padding()
                .height(60.dp)
                .fillMaxWidth(),
        ) {
            // Both action rows use weight(1f), so they split whatever width the 1dp divider
            // leaves; on a 361dp panel each gets 180dp. Making the whole 60dp row clickable, not
            // just the text, gives a larger tap area.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .clickable { callback(GoogleFeedbackAction.Never) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.feedback_never_ask_again),
                    color = TransportTheme.colors.textHint,
                    style = TransportTheme.typography.mediumP2,
                )
            }
            // fillMaxHeight takes the parent Row's fixed 60dp, so the vertical line runs the full
            // height of the strip.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
            )
            // Unlike the Never label, this label adds 24dp of horizontal padding, which narrows
            // the room for the text inside its half.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .clickable { callback(GoogleFeedbackAction.AskLater) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ask_later),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = TransportTheme.colors.buttonSecondaryLable,
                    style = TransportTheme.typography.mediumP2,
                )
            }
        }
    }
}
