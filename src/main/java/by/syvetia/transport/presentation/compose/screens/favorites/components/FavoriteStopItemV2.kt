/*
 * Renders one favourite stop as a full-width column: a header with the stop's name, label and id,
 * then one row per route, then an optional button for all transport at the stop. The component
 * holds no state. Every user action leaves through the callback parameters, which default to
 * no-ops so callers wire up only the ones they need.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.components.AllTransportOnStop
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
internal fun FavoriteStopItemV2(
    stop: StopFavoriteViewEntity,
    listOfRoutes: List<RouteFavoriteForStopViewEntity>,
    modifier: Modifier = Modifier,
    showAllTransportOnStopButton: Boolean = false,
    openStopById: (Long) -> Unit = {},
    openStaticTimetable: (StopItemRouteViewEntity) -> Unit =
        {},
    openBottomSheetForRemake: (String) -> Unit =
        {},
    openAllTransportBottomSheet: (
        (Long) -> Unit
    ) = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
    ) {
        FavoriteStopItemHeader(
            stopName = stop.stopName,
            stopLabel = stop.label,
            stopId = stop.stopId,
            openStopById = openStopById,
            openBottomSheetForRemake = openBottomSheetForRemake
        )

        // Dividers go only between rows, never before the first, so three routes draw route,
        // divider, route, divider, route. An empty list leaves just the header.
        listOfRoutes.forEachIndexed { index, route ->
            if (index != 0) {
                Divider(color = TransportTheme.colors.divider)
            }
            FavoriteStopItemRouteV2(
                item = route,
                stopName = stop.stopName,
                openStaticTimetable = openStaticTimetable
            )
        }

        if (showAllTransportOnStopButton) {
            // The click passes this stop's id to openAllTransportBottomSheet, so the sheet opens
            // for the stop that is shown.
            AllTransportOnStop(
                onClick = { openAllTransportBottomSheet(stop.stopId) }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewFavoriteStopItemV2() {
    TransportTheme {
    }
}
