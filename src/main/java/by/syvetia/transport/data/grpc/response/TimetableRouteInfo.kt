/*
 * Wraps scoreboard route info with three mutable flags, each false unless set.
 */
package by.syvetia.transport.data.grpc.response

data class TimetableRouteInfo(
    val scoreboardRouteInfo: ScoreboardRouteInfo,
    var isFavorite: Boolean = false,
    var favoriteLikeRoute: Boolean = false,
    var isRouteFavorite: Boolean = false,
)
