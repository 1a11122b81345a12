/*
 * Immutable value pairing a stop ID with a route ID; data class equality compares both.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcStopAndRouteId(
    val stopId: Long,
    val routeId: Long
)
