/*
 * Shows the empty state for favourite routes: an image centred above a line of centred text,
 * filling all the space it is given. It takes no parameters and sends no events, so the caller
 * decides when it appears.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

@Composable
internal fun NoRoutesFound() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize(1f)
    ) {
        // contentDescription is null, so screen readers skip the image and announce only the text
        // below it.
        Image(
            painter = painterResource(R.drawable.img_favorite_route),
            contentDescription = null
        )
        // The 42 dp top padding separates the text from the image, while the column centres both
        // together as one block.
        Text(
            text = stringResource(R.string.no_routes_in_favorites_sub),
            textAlign = TextAlign.Center,
            style = TransportTheme.typography.mediumP0,
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 42.dp)
        )
    }
}
