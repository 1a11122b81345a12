/*
 * Draws one route row for a stop by turning a RouteStopItem into a StopItemRouteViewEntity and
 * handing it to StopItemRoute. The stop id is read from LocalStopId rather than taken from the
 * item. StopItemRoute's open-timetable callback takes no arguments, so it is wrapped to pass the
 * whole element back to the caller.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.StopItemRoute
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopId
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import routestop.RouteStopItem

@Preview
@Composable
private fun PreviewTransportOnStopElement() {
    TransportTheme {
        TransportOnStopElement(POEntity.navRouteElement.first(), openStaticTimetable = {})
    }
}

/**
 * endStop fills both endStop and finishStopName, and secondTimeIsGps is always false because the
 * second time is always scheduledNextTime. For example, with prediction true, firstTime is
 * predictionTime shown as GPS and secondTime is the scheduled next time.
 */
@Composable
fun TransportOnStopElement(
    element: RouteStopItem,
    modifier: Modifier = Modifier,
    openStaticTimetable: (RouteStopItem) -> Unit
) {
    // Maps a RouteStopItem to the view entity that StopItemRoute draws; the first time is the
    // GPS prediction when there is one, else the scheduled time.
    val route = StopItemRouteViewEntity(
        number = element.routeInfo.number,
        isMetro = element.routeInfo.isMetro,
        metroLineType = MetroLineType.getTypeByRouteId(element.routeInfo.routeId),
        endStop = element.routeInfo.endStop,
        finishStopName = element.routeInfo.endStop,
        trafficCategory = element.routeInfo.trafficCategory,
        routeCategory = element.routeInfo.routeCategory,
        routeId = element.routeInfo.routeId,
        stopId = LocalStopId.current,
        type = element.routeInfo.type,
        firstTime = if (element.prediction) element.predictionTime else element.scheduledTime,
        secondTime = element.scheduledNextTime,
        firstTimeIsGps = element.prediction,
        secondTimeIsGps = false
    )
    // isFavorite comes straight from the item, and the caller's modifier is passed through
    // untouched, as with fillParentMaxWidth in the timetable list.
    StopItemRoute(
        viewEntity = route,
        isFavorite = element.isFavorite,
        openStaticTimetable = { openStaticTimetable(element) },
        modifier = modifier
    )
}
