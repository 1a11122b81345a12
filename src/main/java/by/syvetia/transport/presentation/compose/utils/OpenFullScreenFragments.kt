/*
 * Builds explicit intents for TimetableActivity and starts them from the given context.
 * TIMETABLE_TYPE 0 opens a route timetable for a stop, and 1 opens stop information. The extras
 * are keyed by plain strings, so a renamed key or changed value type must be matched where the
 * extras are read.
 */
package by.syvetia.transport.presentation.compose.utils

import android.content.Context
import android.content.Intent

import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticTimetableInfoBundle
import by.syvetia.transport.presentation.ui.TimetableActivity

fun openStaticTimetable(
    item: StaticTimetableInfoBundle,
    endStop: String = "",
    context: Context
) {
    // The metro line type is derived from the route id through MetroLineType.
    val metroLineType = MetroLineType.getTypeIdByRouteId(item.routeId)
    val intent = Intent(context, TimetableActivity::class.java).apply {
        putExtra("STOP_ID", item.stopId)
        putExtra("STOP_N", item.stopName)
        putExtra("TIMETABLE_TYPE", 0)
        putExtra("TRANSPORT_TYPE", item.transportType)
        putExtra("ROUTE_NUMBER", item.routeNumber)
        putExtra("ROUTE_ID", item.routeId)
        putExtra("TRAFFIC_CATEGORY", item.trafficCategory)
        putExtra("ROUTE_CATEGORY", item.routeCategory)
        // The two end-stop extras fall back on each other: with endStop "" and metroToStop "X"
        // both become "X"; with endStop "A" and metroToStop "" both become "A"; if both are empty
        // both stay empty.
        putExtra("ROUTE_END_STOP", endStop.ifEmpty { item.metroToStop })
        putExtra("METRO_LINE_TYPE", metroLineType)
        putExtra("IS_METRO", item.isMetro)
        putExtra("METRO_TO_STOP", item.metroToStop.ifEmpty { endStop })
    }
    context.startActivity(intent)
}

fun openStopInfoFullScreen(
    item: StaticStopInfoBundle,
    context: Context
) {
    val intent = Intent(context, TimetableActivity::class.java).apply {
        // Only stop identity and favourite data are sent here, with no route extras.
        putExtra("TIMETABLE_TYPE", 1)
        putExtra("STOP_ID", item.stopId)
        putExtra("STOP_N", item.stopName)
        putExtra("IS_FAVORITE", item.isFavorite)
        putExtra("FAVORITE_LABEL", item.favoriteLabel)
        putExtra("STOP_TYPE", item.stopType)
    }
    context.startActivity(intent)
}
