/*
 * Builds the stop screen's timetable state from server route infos. Each route yields a scoreboard
 * header, built from its raw time list through getTime and firstIsGps, and a list row that reuses
 * that header and adds the next two times. mapToTimetableState runs both mappings over the same
 * list, so the rows and headers keep the input order and index i of each describes the same route.
 */
package by.syvetia.transport.utils.mappers

import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.firstIsGps
import by.syvetia.transport.utils.timetable.getTime
import favorite.state.EmptyTimetableState
import favorite.state.LoadedTimetableState
import favorite.state.TimetableHeaderState
import routestop.RouteStopItem

/** A stop's timetable routes as the stop sheet and the full-screen stop info show them. */
class TimetableMapper {

    /**
     * One scoreboard row: the route with its next arrival (the first of the raw times), shown as
     * a GPS time when the first time is not from the schedule.
     */
    fun mapToHeaderViewEntity(route: TimetableRouteInfo): ScoreboardRouteInfoViewEntity {
        // Only the nested scoreboard info is read; the route's favourite flag is left to the row
        // mapping.
        val info = route.scoreboardRouteInfo
        return ScoreboardRouteInfoViewEntity(
            type = info.type,
            number = info.number,
            endStop = info.endStop,
            routeId = info.routeId,
            infoList = info.infoList,
            isScheduledFirstTime = info.isScheduledFirstTime,
            isScheduledSecondTime = info.isScheduledSecondTime,
            trafficCategory = info.trafficCategory,
            routeCategory = info.routeCategory,
            time = getTime(info.infoList).first,
            isGps = firstIsGps(info),
            isMetro = MetroLineType.checkRouteIdIsMetro(routeId = info.routeId),
        )
    }

    /** One route row of the list: the next arrival and the one after it. */
    fun mapToTimetableRouteInfoViewEntity(route: TimetableRouteInfo): RouteStopItem {
        // getTime converts the first two raw entries: for [4, 11], first is Time(4) and second is
        // Time(11), and with one entry second is Empty.
        val (first, second) = getTime(route.scoreboardRouteInfo.infoList)
        return RouteStopItem(
            routeInfo = mapToHeaderViewEntity(route),
            isFavorite = route.isFavorite,
            predictionTime = first,
            scheduledTime = first,
            scheduledNextTime = second,
        )
    }

    /** The routes in their given order; a stop without routes gives the empty state. */
    fun mapToTimetableState(routes: List<TimetableRouteInfo>): TimetableHeaderState =
        if (routes.isEmpty()) {
            EmptyTimetableState()
        } else {
            LoadedTimetableState(routes.map(::mapToTimetableRouteInfoViewEntity), routes.map(::mapToHeaderViewEntity))
        }
}
