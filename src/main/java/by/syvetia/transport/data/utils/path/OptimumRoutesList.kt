/*
 * Holds a list of routes and moves it through a Parcel by writing the route count and then each
 * route. Each route nests its elements, and each element nests its points. Creator reads
 * everything back in the same order, so all three levels must keep their write and read orders
 * matched.
 */
package by.syvetia.transport.data.utils.path

import android.os.Parcel
import android.os.Parcelable

data class OptimumRoutesList(
    val optimumRoutes : ArrayList<OptimumRoute>
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptimumRoutesList> {
        override fun createFromParcel(parcel: Parcel): OptimumRoutesList {
            // This is the number of routes that follow; zero gives an empty list.
            val vol = parcel.readInt()
            val items = ArrayList<OptimumRoute>(vol)
            repeat(vol) {
                items.add(OptimumRoute.CREATOR.createFromParcel(parcel))
            }
            return OptimumRoutesList(items)
        }

        override fun newArray(size: Int): Array<OptimumRoutesList?>? {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(optimumRoutes.size)
        optimumRoutes.forEach { optimumRoute ->
            optimumRoute.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptimumRoutesList> = Creator()
    }
}
