/*
 * Trip summary holding the start and end stops by name and ID, plus a list of trip items.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcTripInfo(
    val startStopName: String,
    val startStopId: Long,
    val endStopName: String,
    val endStopId: Long,
    val list: List<GrpcTripInfoItem>
)
