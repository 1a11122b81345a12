/*
 * days, hour and minutes are stored as strings, beside three Long ids.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcScheduleItem(
    val days: String,
    val hour: String,
    val minutes: String,
    val stopIdFirst: Long,
    val stopIdLast: Long,
    val tripId: Long
)
