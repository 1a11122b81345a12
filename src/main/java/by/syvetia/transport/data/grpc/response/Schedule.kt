/*
 * Groups a timetable's minute entries under one hour value.
 */
package by.syvetia.transport.data.grpc.response

data class Schedule constructor (
    val hour: Int,
    val minutes: List<MinuteItem>
)
