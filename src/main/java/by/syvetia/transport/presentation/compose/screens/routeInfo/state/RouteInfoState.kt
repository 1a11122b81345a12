/*
 * Groups route flags, end stop names, scoreboard timetables and stops into one data class, with
 * every field mutable except direction.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.state

import by.syvetia.transport.data.grpc.entities.GrpcStopInfo
import by.syvetia.transport.data.grpc.response.Direction
import app.route.model.RouteScoreboardTimetable

/**
 * direction has no default, so each construction must pass it; isDirect alone among the flags
 * starts true.
 */
data class RouteInfoState(
    var isFavorite: Boolean = false,
    var isShowTPay: Boolean = false,
    var isShowTrafficCategory: Boolean = false,
    var isKneeling: Boolean = false,
    var isLowFloor: Boolean = false,
    var isWheelchairsPlace: Boolean = false,
    var isRamp: Boolean = false,
    var isDirect: Boolean = true,
    var isOneDirection: Boolean = false,
    var fromStop: String = "",
    var toStop: String = "",
    var stopsScoreboard: List<RouteScoreboardTimetable> = emptyList(),
    var stops: List<GrpcStopInfo> = emptyList(),
    val direction: Direction
)
