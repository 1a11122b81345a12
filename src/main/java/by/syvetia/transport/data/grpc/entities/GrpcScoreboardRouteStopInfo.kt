/*
 * Keyed by stopId, it carries the same info, infoM, flag and depart fields as
 * GrpcScoreboardRouteInfo.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcScoreboardRouteStopInfo(
    val stopId: Long,
    val info: List<Int>,
    val isScheduled1: Boolean,
    val isScheduled2: Boolean,
    val infoM: List<Int>,
    val depart: String
)
