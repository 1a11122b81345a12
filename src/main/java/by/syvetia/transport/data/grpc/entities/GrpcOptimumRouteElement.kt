package by.syvetia.transport.data.grpc.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One leg of an itinerary: the route number (empty for a walk), the transport type, the start and
 * finish time in minutes of the week, the minutes waited before it, two counters the server sends
 * along (offset, total) and the stops it passes with their points.
 */
@Parcelize
data class GrpcOptimumRouteElement(
    val number: String,
    val type: Int,
    val startTime: Int,
    val finishTime: Int,
    val waitingTime: Int,
    val offset: Int,
    val total: Int,
    val points: List<GrpcTrackPointInfo>
) : Parcelable {
    /** Not among the reply's fields GrpcConverterKt reads, so 0: routeNameCompose's plain label. */
    val trafficCategory: Int get() = 0
}
