/*
 * Display data for one scoreboard route row; the two scheduled flags and isMetro default to false
 * when omitted.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity

import by.syvetia.transport.utils.timetable.TypeOfTime

data class ScoreboardRouteInfoViewEntity(
    val type: Int,
    val number: String,
    val endStop: String,
    val routeId: Long,
    val infoList: List<Int>,
    val isScheduledFirstTime: Boolean = false,
    val isScheduledSecondTime: Boolean = false,
    var trafficCategory: Int,
    var routeCategory: Int,
    val time: TypeOfTime,
    val isGps: Boolean,
    val isMetro: Boolean = false
)
