/*
 * One trip entry: a time kept as a string, a stop name and ID, and an integer sortedId.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcTripInfoItem(
    val time: String,
    val stopName: String,
    val stopId: Long,
    val sortedId: Int
)
