package app.nexttime

import by.syvetia.transport.data.grpc.response.TimetableRouteInfo

/**
 * A stop's routes split by StateCollector kind 7: [matchingRoutes] end at the searched stop,
 * [otherRoutes] do not; [trainElements] are the train types sent with them and [results] the
 * search's flag, which kind 12 hands on as TimetableState.showTwoDirections.
 */
data class RouteSplitResult(
    val matchingRoutes: List<TimetableRouteInfo>,
    val otherRoutes: List<TimetableRouteInfo>,
    val trainElements: List<*>,
    val results: Boolean,
)
