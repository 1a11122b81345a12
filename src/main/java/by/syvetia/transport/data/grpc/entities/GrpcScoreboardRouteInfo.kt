/*
 * Flat value holder of eleven fields for one scoreboard route row.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcScoreboardRouteInfo(
    val number: String,
    val endStop: String,
    val info: List<Int>,
    val infoM: List<Int>,
    val depart: String,
    val type: Int,
    val routeId: Long,
    val routeCategory: Int,
    val trafficCategory: Int,
    val isScheduled1: Boolean,
    val isScheduled2: Boolean
)
