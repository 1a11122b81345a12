/*
 * Describes one leg of a route and carries it through a Parcel: its timings, a type code, a number
 * string and its list of points. writeToParcel and Creator use one fixed field order, with the
 * point count written just before the points, so a change on one side must be mirrored on the
 * other. startPoint and finishPoint pick the first and last stop among the points, falling back to
 * the first or last point.
 */
package by.syvetia.transport.data.utils.path

import android.os.Parcel
import android.os.Parcelable

data class OptimumRouteElement(
    val waitingTime: Int,
    val duration: Int,
    val type: Int,
    val points: List<RoutePoint>,
    val number: String,
    val startTime: Int,
    val finishTime: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptimumRouteElement> {
        override fun createFromParcel(parcel: Parcel): OptimumRouteElement {
            val waitingTime = parcel.readInt()
            val duration = parcel.readInt()
            val type = parcel.readInt()
            // For three points, the parcel holds the count 3 followed by three stopId, lat, lon
            // groups, which RoutePoint's creator reads in turn.
            val repeat = parcel.readInt()
            val points = ArrayList<RoutePoint>(repeat)
            repeat(repeat) {
                points.add(RoutePoint.CREATOR.createFromParcel(parcel))
            }
            // If the parcel holds a null string here, the non-null assertion throws a
            // NullPointerException.
            val number = parcel.readString()!!
            val startTime = parcel.readInt()
            val finishTime = parcel.readInt()
            return OptimumRouteElement(
                waitingTime,
                duration,
                type,
                points,
                number,
                startTime,
                finishTime
            )
        }

        override fun newArray(size: Int): Array<OptimumRouteElement?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(waitingTime)
        out.writeInt(duration)
        out.writeInt(type)
        out.writeInt(points.size)
        points.forEach { point ->
            point.writeToParcel(out, flags)
        }
        out.writeString(number)
        out.writeInt(startTime)
        out.writeInt(finishTime)
    }

    /** The ride's boarding point: its first point that is a stop (stop id -1 is route geometry). */
    fun startPoint(): RoutePoint = points.firstOrNull { it.stopId != -1L } ?: points.first()

    /** The ride's alighting point: its last point that is a stop. */
    fun finishPoint(): RoutePoint = points.lastOrNull { it.stopId != -1L } ?: points.last()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptimumRouteElement> = Creator()
    }
}
