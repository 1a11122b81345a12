/*
 * Renders the stop information screen with fixed sample data: a city-transport stop named
 * Грушевская, a timetable list of three routes and a scoreboard of three arrivals. The single
 * composable lambda builds a StaticStopInfoBundle and a LoadedTimetableState from literals. It
 * then passes them, a HeaderInfo and three do-nothing callbacks to InternalStopInfoScreen. Nothing
 * here reads from a repository or view model, so every value on screen comes from this file.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.utils.types.StopType
import routeitem.RouteStopItem
import stopinfo.HeaderInfo
import stopinfo.LoadedTimetableState

/**
 * As a Kotlin object this is created once, so lambda_1 is a single lambda instance shared by every
 * caller. Because lambda_1 is internal, it is visible only inside its module. Editing the sample
 * data below changes what every use of lambda_1 shows.
 */
object ComposableSingletons {
    /**
     * The timetable list holds routes 107, 101 and 124. Each is at TypeOfTime.Time(1), collapsed
     * and non-metro, with empty train times, and only the first sets showMetroToStation. The
     * scoreboard lists 101 as TimeArrives, then two entries numbered 102 that differ by routeId 1
     * and 2, by end stop, and by time 2 versus 10. The three trailing callbacks take a Boolean, a
     * String and nothing, and they ignore their input. They bind by position after the named
     * arguments, so they must follow InternalStopInfoScreen's parameter order.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val stopInfoBundle = StaticStopInfoBundle(
            stopId = 0L,
            type = StopType.CITY_TRANSPORT.type,
            stopName = "Грушевская",
            isFavourite = false,
            extId = "",
        )
        val loadedTimetableState = LoadedTimetableState(
            timeTableData = listOf(
                RouteStopItem(
                    scoreboardRouteInfoViewEntity = ScoreboardRouteInfoViewEntity(
                        routeId = 0L,
                        routeNumber = "107",
                        endStop = "End stop",
                        routeInfoId = 0,
                        typesOfTransport = emptyList(),
                        isFavourite = false,
                        isConditionalChange = false,
                        trafficCategory = 0,
                        routeCategory = 0,
                        timeOfArrive = TypeOfTime.Time(1),
                        isOneDirection = false,
                    ),
                    isExpanded = false,
                    isMetro = false,
                    trainToStation = TypeOfTime.Empty,
                    trainFromStation = TypeOfTime.Empty,
                    showMetroToStation = true,
                ),
                RouteStopItem(
                    scoreboardRouteInfoViewEntity = ScoreboardRouteInfoViewEntity(
                        routeId = 1,
                        routeNumber = "101",
                        endStop = "End stop",
                        routeInfoId = 0,
                        typesOfTransport = emptyList(),
                        isFavourite = false,
                        isConditionalChange = false,
                        trafficCategory = 0,
                        routeCategory = 0,
                        timeOfArrive = TypeOfTime.Time(1),
                        isOneDirection = false,
                    ),
                    isExpanded = false,
                    isMetro = false,
                    trainToStation = TypeOfTime.Empty,
                    trainFromStation = TypeOfTime.Empty,
                    showMetroToStation = false,
                ),
                RouteStopItem(
                    scoreboardRouteInfoViewEntity = ScoreboardRouteInfoViewEntity(
                        routeId = 2,
                        routeNumber = "124",
                        endStop = "End stop",
                        routeInfoId = 0,
                        typesOfTransport = emptyList(),
                        isFavourite = false,
                        isConditionalChange = false,
                        trafficCategory = 0,
                        routeCategory = 0,
                        timeOfArrive = TypeOfTime.Time(1),
                        isOneDirection = false,
                    ),
                    isExpanded = false,
                    isMetro = false,
                    trainToStation = TypeOfTime.Empty,
                    trainFromStation = TypeOfTime.Empty,
                    showMetroToStation = false,
                ),
            ),
            scoreboardData = listOf(
                ScoreboardRouteInfoViewEntity(
                    routeId = 0L,
                    routeNumber = "101",
                    endStop = "End stop",
                    routeInfoId = 0,
                    typesOfTransport = emptyList(),
                    isFavourite = false,
                    isConditionalChange = false,
                    trafficCategory = 0,
                    routeCategory = 0,
                    timeOfArrive = TypeOfTime.TimeArrives,
                    isOneDirection = false,
                ),
                ScoreboardRouteInfoViewEntity(
                    routeId = 1L,
                    routeNumber = "102",
                    endStop = "End stop 2",
                    routeInfoId = 0,
                    typesOfTransport = emptyList(),
                    isFavourite = false,
                    isConditionalChange = false,
                    trafficCategory = 0,
                    routeCategory = 0,
                    timeOfArrive = TypeOfTime.Time(2),
                    isOneDirection = false,
                ),
                ScoreboardRouteInfoViewEntity(
                    routeId = 2L,
                    routeNumber = "102",
                    endStop = "End stop 3",
                    routeInfoId = 0,
                    typesOfTransport = emptyList(),
                    isFavourite = false,
                    isConditionalChange = false,
                    trafficCategory = 0,
                    routeCategory = 0,
                    timeOfArrive = TypeOfTime.Time(10),
                    isOneDirection = false,
                )
            )
        )
        InternalStopInfoScreen(
            stopInfoBundle = stopInfoBundle,
            timetableState = loadedTimetableState,
            headerInfo = HeaderInfo(2, true),
            { _: Boolean -> },
            { _: String -> },
            {},
        )
    }
}
