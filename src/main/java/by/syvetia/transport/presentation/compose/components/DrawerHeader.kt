/*
 * Builds a drawer header from a column of fixed height with an image above a one-line title. The
 * title joins two string resources, each bold at 17.sp in its own hard-coded color. Both the image
 * and the title row are inset 32.dp from the start edge. The preview renders the header inside
 * TransportTheme.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.di2.DrawableResources
import app.di2.R_strings

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun DrawerHeader() {
    // Children stack from the top, and the column stays 155.dp tall whatever the sizes of the
    // image and text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(155.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null contentDescription, this image has no description for accessibility
        // services.
        Image(
            painter = painterResource(DrawableResources.ic_product_rounded_icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 32.dp, top = 46.dp)
        )
        Row(
            modifier = Modifier.padding(start = 32.dp, top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The two resource strings are appended with no separator between them, so any spacing
            // must be part of the resources themselves. Each withStyle applies its SpanStyle only
            // to the text appended inside its own block.
            Text(text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xFF17837B),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(R_strings.app_title))
                }
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF9519),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(R_strings.app_domen))
                }
            }
            )
        }
    }
}

@Composable
@Preview
private fun PreviewDrawerHeader() {
    // This preview function is private and only called by the preview tooling, which renders the
    // header inside the app theme.
    TransportTheme {
        DrawerHeader()
    }
}
