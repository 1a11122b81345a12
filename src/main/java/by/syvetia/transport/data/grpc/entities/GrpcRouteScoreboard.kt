/*
 * Holds two separate lists of scoreboard stop entries, A and B.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcRouteScoreboard(
    val stopsA: List<GrpcScoreboardRouteStopInfo>,
    val stopsB: List<GrpcScoreboardRouteStopInfo>
)
