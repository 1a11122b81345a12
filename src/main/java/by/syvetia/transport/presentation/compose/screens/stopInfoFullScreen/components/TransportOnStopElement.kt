package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.StopItemRoute
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import routestop.RouteStopItem

@Preview
@Composable
private fun PreviewTransportOnStopElement() {
    TransportTheme {
        TransportOnStopElement(POEntity.navRouteElement.first(), openStaticTimetable = {})
    }
}

@Composable
fun TransportOnStopElement(
    element: RouteStopItem,
    modifier: Modifier = Modifier,
    openStaticTimetable: (RouteStopItem) -> Unit
) {
    // Maps a RouteStopItem to the view entity that StopItemRoute draws; vehicleNumber is always
    // empty here.
    val route = StopItemRouteViewEntity(
        routeNumber = element.routeInfo.number,
        isTram = element.routeInfo.type == 4,
        metroLineType = MetroLineType.getTypeByRouteId(element.routeInfo.routeId),
        nameForSorting = element.routeInfo.endStop,
        vehicleNumber = "",
        trafficCategory = element.routeInfo.trafficCategory,
        routeCategory = element.routeInfo.routeCategory,
        routeType = element.routeInfo.type,
        prediction = element.prediction,
        predictionTime = element.predictionTime,
        scheduledTime = element.scheduledTime,
        scheduledNextTime = element.scheduledNextTime
    )
    StopItemRoute(
        item = route,
        isNavigation = element.isNavigation,
        onClick = { openStaticTimetable(element) },
        modifier = modifier
    )
}
