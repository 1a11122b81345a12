/*
 * Builds a one-line trip date label made of a departure or arrival word, a day text and an
 * hour:minute time. When routes are given, today and tomorrow come from their arrival flags; with
 * no routes they come from the settings time. The day text is then picked from one string array by
 * index.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.extensions.toUpperFirstLetter
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import app.di2.R_strings
import app.di2.WeekDayTimeIds

@Composable
fun getTripDateString(
    isDeparture: Boolean,
    timeData: SettingsTimeData,
    optimumRoutes: List<OptimumRouteViewEntity>
): String {
    val isToday = isToday(timeData, optimumRoutes)
    // Today takes priority, so tomorrow is only checked when today is false, and at most one of
    // the two is true.
    val isTomorrow = if (isToday) {
        false
    } else {
        isTomorrow(
            timeData,
            optimumRoutes
        )
    }
    val dateTypeText = stringResource(
        id = if (isDeparture) R_strings.departure_date
        else R_strings.arrival_date
    ).toUpperFirstLetter()
    // Entries 7 and 8 of the array hold the "today" and "tomorrow" texts, the rest are week days
    val day = when {
        isToday -> stringArrayResource(id = WeekDayTimeIds.on_week_day_at_time)[7]
        isTomorrow -> stringArrayResource(id = WeekDayTimeIds.on_week_day_at_time)[8]
        else -> stringArrayResource(id = WeekDayTimeIds.on_week_day_at_time)[timeData.day]
    }
    // Minutes are zero-padded but hours are not: hour 9 and minute 5 give "9:05".
    val time = "${timeData.hour}:${timeData.minute.toString().padStart(2, '0')}"
    return "$dateTypeText $day $time"
}

/**
 * Routes count as today only if every route has arrivalIsToday set; an empty list falls back to
 * the settings time instead.
 */
private fun isToday(data: SettingsTimeData, list: List<OptimumRouteViewEntity>): Boolean =
    if (list.isEmpty()) data.isToday()
    else list.find { !it.arrivalIsToday } == null

private fun isTomorrow(data: SettingsTimeData, list: List<OptimumRouteViewEntity>): Boolean =
    if (list.isNotEmpty()) list.find { !it.arrivalIsTomorrow } == null
    else data.isTomorrow()
