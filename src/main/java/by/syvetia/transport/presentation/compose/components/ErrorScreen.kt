/*
 * Shows a full-size, centered placeholder made of an image, a headline and an optional explanatory
 * line. ErrorScreen maps the integer type through StyleConstants to an image resource, then stacks
 * the texts below it using theme colors and typography. The preview shows the favorites variant.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.ui.StyleConstants

/**
 * type must be a value that StyleConstants.getEmptyTransportImageIdByType accepts, such as
 * FAVORITES_TYPE. description defaults to empty, which hides the second text.
 */
@Composable
fun ErrorScreen(
    type: Int,
    mainText: String,
    modifier: Modifier = Modifier,
    description: String = "",
) {
    // fillMaxSize with centered arrangement places the block in the middle of the available space.
    // The 16dp horizontal padding is applied after the caller's modifier.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = StyleConstants.getEmptyTransportImageIdByType(type)),
            contentDescription = null,
        )
        // The headline sits 8dp below the image, and the explicit Medium weight is applied on top
        // of the mediumP0 style.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = mainText,
            color = TransportTheme.colors.textHeader,
            fontWeight = FontWeight.Medium,
            style = TransportTheme.typography.mediumP0,
        )

        // An empty description renders nothing, so no 12dp gap is left under the headline.
        if (description.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = description,
                style = TransportTheme.typography.regularP2,
                color = TransportTheme.colors.textDescription,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The preview uses sample favorites texts to show both lines of text.
 */
@Preview
@Composable
private fun PreviewErrorScreen() {
    TransportTheme {
        ErrorScreen(
            type = StyleConstants.FAVORITES_TYPE,
            mainText = "Pinned buses will appear here",
            description = "Tap the pin icon next to the bus number on the list of transport.",
        )
    }
}
