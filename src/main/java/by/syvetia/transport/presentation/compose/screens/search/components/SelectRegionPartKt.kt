/*
 * Draws a full-width 40 dp strip showing a localized label, then the current region name
 * underlined in the selected-list color, then a drop-down arrow. Tapping anywhere on the strip
 * calls onClick. The caller supplies the region text and handles the tap, so this composable keeps
 * no state of its own.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.di2.DrawableResources
import app.di2.R_strings

/**
 * Composable for showing clickable row with current selected region name and icon "ArrowDropDown"
 */
@Suppress("MagicNumber")
@Composable
fun SelectRegionPart(
    currentRegion: String,
    onClick: () -> Unit,
) {
    // True when the system reports dark theme, which selects the first background color; otherwise
    // the second is used.
    val isLightTheme = isSystemInDarkTheme()
    // The clickable modifier comes after the background, so its ripple draws over the background
    // and the tap area covers the whole 40 dp strip.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = if (isLightTheme) Color(0xFF041021) else Color(0xFFF4F4F4),
                )
                .clickable { onClick() },
    ) {
        // The Row wraps its content height and sits at the top of the Column, and the bottom
        // padding reserves 6 dp beneath it inside the fixed-height strip.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both spans use 13 sp text, but only the label sets letter spacing to zero, so the
            // region name keeps the spacing from the surrounding text style.
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    TransportTheme.colors.textDescription,
                                    fontSize = 13.sp,
                                    letterSpacing = 0.sp,
                                ),
                        ) {
                            // stringResource can be called here because buildAnnotatedString and
                            // withStyle are inline and run inside this composable's body.
                            append(stringResource(R_strings.search_by_region))
                        }
                        // The space is unstyled, so it takes the Text default style and keeps the
                        // label apart from the region name.
                        append(" ")
                        withStyle(
                            style =
                                SpanStyle(
                                    TransportTheme.colors.textListSelected,
                                    fontSize = 13.sp,
                                    textDecoration = TextDecoration.Underline,
                                ),
                        ) {
                            // An empty region string leaves only the label and the space, with no
                            // underlined text.
                            append(currentRegion)
                        }
                    },
                modifier =
                    Modifier
                        .padding(start = 16.dp),
            )
            // The 6 dp top padding moves the arrow down relative to the centered text, and the
            // null content description marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = DrawableResources.arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp, top = 6.dp),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSelectRegionPart() {
    TransportTheme {
        // A fixed sample name makes the underlined region span visible in the preview.
        SelectRegionPart(
            currentRegion = "Region",
            onClick = {},
        )
    }
}
