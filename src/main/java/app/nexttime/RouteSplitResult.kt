package app.nexttime

import by.syvetia.transport.data.grpc.response.TimetableRouteInfo

/**
 * A stop's routes split by FavoriteRouteSearch.routes (as StateCollector kind 7 does):
 * [matchingRoutes] end at the searched stop, [otherRoutes] do not; [trainElements] are the train
 * types sent with them and [results] the route search's results (FavoriteRouteSearch.results),
 * which kind 12 hands on as the timetable state's searchRouteList.
 */
data class RouteSplitResult(
    val matchingRoutes: List<TimetableRouteInfo>,
    val otherRoutes: List<TimetableRouteInfo>,
    val trainElements: List<*>,
    val results: List<*>,
)
