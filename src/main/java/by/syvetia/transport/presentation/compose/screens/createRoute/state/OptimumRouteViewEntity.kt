/*
 * Holds one optimum route for the create-route screen: display strings, timing values, the
 * underlying GrpcOptimumRoute and its elements. It writes itself into a Parcel by hand. Parcel
 * reads are positional, so writeToParcel and createFromParcel must keep the same field order and
 * types. Booleans travel as ints, and the element list travels as a count followed by each
 * element.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.state

import android.os.Parcel
import android.os.Parcelable
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute

data class OptimumRouteViewEntity(
    val pathDuration: String,
    val duration: Int,
    val arrivalTime: String,
    val startTime: Int,
    val startIsToday: Boolean,
    val arrivalIsToday: Boolean,
    val arrivalIsTomorrow: Boolean,
    val arrivalDay: Int,
    val number: String,
    val fromStop: String,
    val grpcOptimumRoute: GrpcOptimumRoute,
    val firstType: Int,
    val routeElements: List<OptimumRouteElementViewEntity>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any new constructor field needs a write here and a read at the same position in
        // createFromParcel, or every later read gets the wrong data.
        dest.run {
            writeString(pathDuration)
            writeInt(duration)
            writeString(arrivalTime)
            writeInt(startTime)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (startIsToday) 1 else 0)
            writeInt(if (arrivalIsToday) 1 else 0)
            writeInt(if (arrivalIsTomorrow) 1 else 0)
            writeInt(arrivalDay)
            writeString(number)
            writeString(fromStop)
            writeParcelable(grpcOptimumRoute, flags)
            writeInt(firstType)
            // The size goes first so the reader knows how many elements follow, e.g. 3 then three
            // elements.
            writeInt(routeElements.size)
            routeElements.forEach {element ->
                element.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OptimumRouteViewEntity> {
        override fun createFromParcel(parcel: Parcel): OptimumRouteViewEntity {
            return parcel.run {
                OptimumRouteViewEntity(
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readParcelable(OptimumRouteViewEntity::class.java.classLoader)!!,
                    readInt(),
                    readInt().let {
                        // Capacity is preset to the count, and a count of 0 yields an empty list.
                        val array = ArrayList<OptimumRouteElementViewEntity>(it)
                        repeat(it) {
                            // Elements are read straight from the same parcel, in write order.
                            array.add(OptimumRouteElementViewEntity.createFromParcel(parcel))
                        }
                        array
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<OptimumRouteViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
