/*
 * Wraps a list of OptimumRouteViewEntity so that every route option can travel as one Parcelable.
 * It is written as a count followed by each entity's own fields.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.state

import android.os.Parcel
import android.os.Parcelable

data class OptimumRouteViewEntityList(
    val list: List<OptimumRouteViewEntity>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The count goes first so the reader knows how many entities to read, and an empty
            // list writes only 0.
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OptimumRouteViewEntityList> {
        override fun createFromParcel(parcel: Parcel): OptimumRouteViewEntityList {
            return parcel.run {
                OptimumRouteViewEntityList(
                    readInt().let {
                        val array = ArrayList<OptimumRouteViewEntity>(it)
                        repeat(it) {
                            // Each entity consumes exactly its own fields, so with a count of 2
                            // the second read starts where the first ended.
                            array.add(OptimumRouteViewEntity.createFromParcel(parcel))
                        }
                        array
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<OptimumRouteViewEntityList?> {
            return arrayOfNulls(size)
        }
    }
}
