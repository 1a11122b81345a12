/*
 * Bundles one route's info with two separate stop lists, A and B.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcRouteStops(
    val route: GrpcRouteInfo,
    val stopsA: List<GrpcStopInfo>,
    val stopsB: List<GrpcStopInfo>
)
