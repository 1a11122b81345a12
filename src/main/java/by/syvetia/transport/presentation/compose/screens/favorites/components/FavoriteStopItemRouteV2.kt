/*
 * Builds a StopItemRouteViewEntity from one favorite route entry and draws it with the shared
 * StopItemRoute row. finishStop, firstTime, secondTime and isFavorite are unwrapped with .value
 * when this composes, and the other fields are copied directly. The modifier and
 * openStaticTimetable are passed through unchanged, so the caller sets layout and what a tap
 * opens.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import by.syvetia.transport.presentation.compose.components.StopItemRoute
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity

/**
 * stopName is the only value that comes from outside item. The same route entry therefore shows a
 * different finish stop name depending on which stop card hosts it.
 */
@Composable
fun FavoriteStopItemRouteV2(
    modifier: Modifier = Modifier,
    item: RouteFavoriteForStopViewEntity,
    stopName: String,
    openStaticTimetable: (StopItemRouteViewEntity) -> Unit
) {
    // endStop receives the route's finish stop and finishStopName receives this screen's stop; the
    // values are passed exactly as given here.
    StopItemRoute(
        viewEntity = StopItemRouteViewEntity(
            number = item.number,
            isMetro = item.isMetro,
            metroLineType = item.metroLineType,
            endStop = item.finishStop.value,
            finishStopName = stopName,
            trafficCategory = item.trafficCategory,
            routeCategory = item.routeCategory,
            routeId = item.routeId,
            stopId = item.stopId,
            type = item.type,
            firstTime = item.firstTime.value,
            secondTime = item.secondTime.value,
            firstTimeIsGps = item.firstTimeIsGps,
            secondTimeIsGps = item.secondTimeIsGps,
        ),
        modifier = modifier,
        isFavorite = item.isFavorite.value,
        openStaticTimetable = openStaticTimetable
    )
}
