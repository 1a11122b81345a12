/*
 * Shows the empty state for favourite stops: an image centred above centred text, filling the
 * space it is given. It takes no input and raises no events, so the caller decides when it
 * appears.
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
internal fun NoStopsFound() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize(1f)
    ) {
        Image(
            painter = painterResource(R.drawable.img_favorite_stops),
            contentDescription = null
        )
        // The layout matches NoRoutesFound, but here the text is set in boldH3 rather than
        // mediumP0, with the same 42 dp gap below the image.
        Text(
            text = stringResource(R.string.no_stops_in_favorites_sub),
            textAlign = TextAlign.Center,
            style = TransportTheme.typography.boldH3,
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 42.dp)
        )
    }
}
