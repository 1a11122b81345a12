package by.syvetia.transport.data.grpc.response

/**
 * One departure within a [Schedule] hour: the minute as the server sends it (a string of digits)
 * and the trip it belongs to.
 */
data class MinuteItem(
    val minute: String,
    val trainId: Long
)
