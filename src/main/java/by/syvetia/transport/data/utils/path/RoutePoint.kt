/*
 * Stores one point on a route as a stop id plus latitude and longitude. It is carried through a
 * Parcel as a long followed by two doubles.
 */
package by.syvetia.transport.data.utils.path

import android.os.Parcel
import android.os.Parcelable

data class RoutePoint(
    val stopId: Long,
    val lat: Double,
    val lon: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoutePoint> {
        override fun createFromParcel(parcel: Parcel): RoutePoint {
            val stopId = parcel.readLong()
            val lat = parcel.readDouble()
            val lon = parcel.readDouble()
            return RoutePoint(stopId, lat, lon)
        }

        override fun newArray(size: Int): Array<RoutePoint?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Creator reads in this same order: stopId, lat, lon. Reordering only one side would read the
     * coordinates into the wrong fields or misread the id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(stopId)
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoutePoint> = Creator()
    }
}
