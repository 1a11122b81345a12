/*
 * Holds two separate track point lists, A and B, with value-based equality.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcRouteTrack(
    val pointsA: List<GrpcTrackPointInfo>,
    val pointsB: List<GrpcTrackPointInfo>
)
