/*
 * Pairs one scoreboard timetable with flags marking whether it is the first or last item.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.state

import app.route.model.RouteScoreboardTimetable

data class StopItemState(
    var routeScoreboardTimetable: RouteScoreboardTimetable,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
)
