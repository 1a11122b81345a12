/*
 * Holds one fixed sample row for previews: route 12 of type 1 with GPS, a live time of 10, a
 * scheduled next time of 30, and no extra info items.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime
import routestop.RouteStopItem

/**
 * Sample rows for the previews of the stop's route list (TransportOnStopElement).
 */
internal object POEntity {
    /**
     * Built once when the object is first accessed, and shared by every preview that reads it.
     */
    val navRouteElement: List<RouteStopItem> = listOf(
        RouteStopItem(
            routeInfo = ScoreboardRouteInfoViewEntity(
                type = 1,
                number = "12",
                endStop = "End stop",
                routeId = 1L,
                infoList = emptyList(),
                trafficCategory = 0,
                routeCategory = 0,
                time = TypeOfTime.Time(10),
                isGps = true,
            ),
            scheduledNextTime = TypeOfTime.Time(30),
        ),
    )
}
