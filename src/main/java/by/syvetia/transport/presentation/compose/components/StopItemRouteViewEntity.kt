package by.syvetia.transport.presentation.compose.components

import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * One route row of a stop as StopItemRoute draws it: the route, where it goes, and its next two
 * times (each marked when it comes from GPS rather than the schedule).
 */
data class StopItemRouteViewEntity(
    val number: String,
    val isMetro: Boolean,
    val metroLineType: MetroLineType,
    val endStop: String,
    val finishStopName: String,
    val trafficCategory: Int,
    val routeCategory: Int,
    val routeId: Long,
    val stopId: Long,
    val type: Int,
    val firstTime: TypeOfTime,
    val secondTime: TypeOfTime,
    val firstTimeIsGps: Boolean,
    val secondTimeIsGps: Boolean,
)
