/*
 * Describes one leg of a computed route in a form that can travel through a Parcel, with its
 * number, type, times, traffic category and points.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.state

import android.os.Parcel
import android.os.Parcelable
import by.syvetia.transport.data.utils.path.RoutePoint
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class OptimumRouteElementViewEntity(
    val number: String,
    val type: Int,
    val duration: Int,
    val waitingTime: Int,
    val startTime: Int,
    val finishTime: Int,
    val trafficCategory: Int,
    val points: List<RoutePoint>
) : Parcelable {
    companion object {
        /** Reads one element inline, as OptimumRouteViewEntity writes its list with writeToParcel. */
        fun createFromParcel(parcel: Parcel): OptimumRouteElementViewEntity =
            parcelableCreator<OptimumRouteElementViewEntity>().createFromParcel(parcel)
    }
}
