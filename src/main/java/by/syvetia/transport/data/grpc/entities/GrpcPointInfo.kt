/*
 * A latitude/longitude pair that Android can pass through a Parcel; writeToParcel and the Creator
 * must use the same field order.
 */
package by.syvetia.transport.data.grpc.entities

import android.os.Parcel
import android.os.Parcelable

data class GrpcPointInfo(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    class Creator : Parcelable.Creator<GrpcPointInfo> {
        /**
         * Kotlin evaluates arguments left to right, so latitude is read first, matching the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): GrpcPointInfo =
            GrpcPointInfo(parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int): Array<GrpcPointInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrpcPointInfo> = Creator()
    }
}
