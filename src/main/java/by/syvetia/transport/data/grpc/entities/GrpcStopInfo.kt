/*
 * Immutable stop record holding ID, name, integer type, address and a GrpcPointInfo location.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcStopInfo(
    val stopId: Long,
    val stopName: String,
    val stopType: Int,
    val address: String,
    val point: GrpcPointInfo
)
