/*
 * Shows the empty state of the route history: a theme-dependent illustration, a semibold header
 * and a centered hint line, spaced by fixed gaps in a full-width column with horizontally centered
 * children. It takes no parameters, reads its strings from the current context and its colors from
 * TransportTheme.colors, and the preview wraps it in TransportTheme.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.di2.DrawableResources
import app.di2.R_strings

@Composable
@Suppress("MagicNumber")
fun RouteEmptyStateMessage() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The night drawable is used whenever the system is in dark theme, and Color.Unspecified
        // turns tinting off so the image keeps its own colors instead of taking the content color.
        Icon(
            painter = painterResource(
                id = if (isSystemInDarkTheme()) {
                    DrawableResources.img_empty_route_history_night
                } else {
                    DrawableResources.img_empty_route_history
                }
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = LocalContext.current.getString(R_strings.empty_history_list_header),
            style = TextStyle(
                fontWeight = FontWeight.SemiBold,
                color = TransportTheme.colors.textMain,
                fontSize = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The explicit color argument takes precedence over the color inside style, so textHint is
        // what is drawn and the textListDisable value in the style has no visible effect.
        Text(
            text = LocalContext.current.getString(R_strings.empty_history_list_header_sub_text),
            color = TransportTheme.colors.textHint,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = TransportTheme.colors.textListDisable,
                fontSize = 14.sp
            )
        )

        // Trailing 56dp gap adds room below the hint text inside the column, larger than the 32dp
        // and 8dp gaps above.
        Spacer(modifier = Modifier.height(56.dp))
    }
}

/**
 * Preview on a white background with system UI shown, wrapped in TransportTheme so the theme
 * colors resolve.
 */
@Preview(showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun EmptyRouteMessagePreview() {
    TransportTheme {
        RouteEmptyStateMessage()
    }
}
