/*
 * Draws the top row of the trip info screen: a route badge with a favourite toggle, then a close
 * button. The badge and toggle fade in and out together based on the route data passed in. Callers
 * own the favourite state and both callbacks. Three previews render a plain route and two metro
 * variants.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.FavoriteButton
import by.syvetia.transport.presentation.compose.components.getMetroBackgroundColorByLineId
import by.syvetia.transport.presentation.compose.components.MetroChip
import by.syvetia.transport.presentation.compose.components.SmallTransportChip
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose

@Composable
fun TripInfoHeader(
    transportName: String,
    transportType: Int,
    trafficCategory: Int,
    isMetro: Boolean,
    metroToStop: String,
    metroLineId: Int,
    isFavorite: Boolean,
    onFavoriteClick: () -> Unit,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 4.dp)
            .padding(top = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hidden whenever transportType is -1; otherwise shown if transportName is non-empty, or
        // if the type is 4 with a non-empty metroToStop. For example, name "" with type 4 and stop
        // "Station" is shown, but name "" with type 0 stays hidden. The weight of 1f lets this
        // block take the free width, so the close button stays at the end of the row.
        AnimatedVisibility(
            visible = transportType != -1 && (transportName.isNotEmpty() ||
                    (transportType == 4 && metroToStop.isNotEmpty())),
            modifier = Modifier.weight(1f),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge kind is chosen by isMetro alone, separately from the transportType
                // check that controls visibility.
                if (isMetro) {
                    // The chip's weight takes the inner row's spare width, so the favourite button
                    // keeps only its wrapped size.
                    MetroChip(
                        stationName = metroToStop,
                        color = getMetroBackgroundColorByLineId(metroLineId),
                        modifier = Modifier
                            .weight(1f),
                    )
                } else {
                    // The label comes from routeNameCompose, which combines the route name with
                    // trafficCategory.
                    SmallTransportChip(
                        transportType,
                        routeNameCompose(
                            transportName,
                            trafficCategory
                        )
                    )
                }
                // This sits inside the animated block, so it appears and disappears together with
                // the badge.
                FavoriteButton(
                    isFavorite = isFavorite,
                    onClick = onFavoriteClick,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 4.dp),
                )
            }
        }
        // This is outside the animated block, so the close button stays visible even when there is
        // no route data.
        IconButton(
            onClick = { onClose() },
            modifier = Modifier.wrapContentSize()
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.search_back_contentDescr),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTripInfoHeader() {
    TransportTheme {
        // Non-metro case: route "1" with type 0 meets the visibility rule through its non-empty
        // name.
        TripInfoHeader(
            transportName = "1",
            transportType = 0,
            trafficCategory = 0,
            isMetro = false,
            metroToStop = "",
            metroLineId = 0,
            isFavorite = false,
            onFavoriteClick = {},
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTripInfoHeaderMetro() {
    TransportTheme {
        // Metro case: the empty name still shows the badge because the type is 4 and the station
        // is non-empty.
        TripInfoHeader(
            transportName = "",
            transportType = 4,
            trafficCategory = 0,
            isMetro = true,
            metroToStop = "Station",
            metroLineId = 1,
            isFavorite = true,
            onFavoriteClick = {},
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun PreviewTripInfoHeaderMetro2() {
    TransportTheme {
        TripInfoHeader(
            transportName = "",
            transportType = 4,
            trafficCategory = 0,
            isMetro = true,
            metroToStop = "Station",
            metroLineId = 2,
            isFavorite = false,
            onFavoriteClick = {},
            onClose = {},
        )
    }
}
