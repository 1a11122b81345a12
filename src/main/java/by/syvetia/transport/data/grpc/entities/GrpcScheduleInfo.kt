/*
 * Ties a list of schedule items to one stop-and-route id value.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcScheduleInfo(
    val id: GrpcStopAndRouteId,
    val items: List<GrpcScheduleItem>
)
