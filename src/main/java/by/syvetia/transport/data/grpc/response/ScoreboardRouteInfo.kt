/*
 * One scoreboard route row; both scheduled flags default to false, and the two category fields are
 * mutable.
 */
package by.syvetia.transport.data.grpc.response

data class ScoreboardRouteInfo(

    val type: Int,
    val number: String,
    val endStop: String,
    val routeId: Long,
    val infoList: List<Int>,
    val isScheduledFirstTime: Boolean = false,
    val isScheduledSecondTime: Boolean = false,
    var trafficCategory: Int,
    var routeCategory: Int
)
