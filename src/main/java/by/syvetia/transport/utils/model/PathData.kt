/*
 * Carries a route query between Android components through a Parcel: optional start and end
 * points, a list of ints and a time string. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: start, end, list size, each list entry, then time.
 */
package by.syvetia.transport.utils.model

import android.os.Parcel
import android.os.Parcelable
import app.favorite.model.NamedPoint

data class PathData(
    val startPoint: NamedPoint?,
    val endPoint: NamedPoint?,
    val transportList: List<Int>,
    val time: String
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(startPoint, flags)
        parcel.writeParcelable(endPoint, flags)

        // The size goes first so createFromParcel knows how many ints to read back; an empty list
        // writes just 0.
        parcel.writeInt(this.transportList.size)
        this.transportList.forEach {
            parcel.writeInt(it)
        }

        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PathData> {
        /**
         * Reads the fields in write order and asserts the time is non-null, matching the non-null
         * field that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): PathData {
            return PathData(
                parcel.readParcelable(PathData::class.java.classLoader),
                parcel.readParcelable(PathData::class.java.classLoader),
                arrayListOf<Int>().apply {
                    val size = parcel.readInt()

                    repeat(size) {
                        add(parcel.readInt())
                    }

                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PathData?> {
            return arrayOfNulls(size)
        }
    }
}
