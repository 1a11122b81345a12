/*
 * Draws a full-screen error state: a title and a description centred on screen, plus a refresh
 * button that calls onClickRefresh. The isServerError flag picks between the server-error and
 * no-connection text pairs, so both texts always come from the same variant. The preview shows the
 * default no-connection variant inside the app theme.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
fun ConnectionErrorScreen(
    header: String,
    isServerError: Boolean = false,
    onBack: () -> Unit,
    onClickRefresh: () -> Unit,
) {
    // Two families are built from bundled font resources: medium for the description and button
    // label, and semibold for the title.
    val fontFamily = FontFamily(Font(R.font.sf_pro_medium))
    val semiboldFontFamily = FontFamily(Font(R.font.sf_pro_display_semibold))

    Column(modifier = Modifier.fillMaxSize()) {

        // The inner column fills the screen and centres its children both ways, so the whole block
        // stays in the middle of the available space.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The title reads server_error when isServerError is true and no_connection otherwise.
            Text(
                text = if (isServerError) stringResource(R.string.server_error) else stringResource(R.string.no_connection),
                style = TransportTheme.typography.mediumP0,
                fontFamily = semiboldFontFamily
            )

            // The description uses horizontal padding so long centred text wraps short of the
            // edges, and a fixed 20sp line height keeps multi-line spacing even.
            Text(
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                text = if (isServerError) stringResource(R.string.server_error_description) else stringResource(R.string.no_connection_description),
                style = TransportTheme.typography.mediumP2,
                color = TransportTheme.colors.textDescription,
                fontWeight = FontWeight(400),
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            // The button is 40dp tall with 2dp top padding to separate it from the description;
            // its content lambda ignores both parameters it receives and shows the refresh label
            // in white on the theme's switch indicator colour.
            SuccessButton(
                modifier = Modifier
                    .height(40.dp)
                    .padding(top = 2.dp),
                content = { _, _ ->
                    Text(
                        text = stringResource(R.string.refresh),
                        style = TransportTheme.typography.mediumP3,
                        fontFamily = fontFamily,
                        color = Color.White,
                    )
                },
                backgroundColor = TransportTheme.colors.indicatorSwitchColor,
                contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                onClick = { onClickRefresh() }
            )
        }
    }
}

@Composable
@Preview
fun NoConnectionScreenPreview() {
    TransportTheme {
        // An empty header and no-op callbacks are enough to render the layout.
        ConnectionErrorScreen(header = "", onBack = {}, onClickRefresh = {})
    }
}
