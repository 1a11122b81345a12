/*
 * Carries a route, a list of ride elements, through a Parcel and back. writeToParcel writes the
 * element count first and then each element's own fields. Creator reads that count and then
 * exactly that many elements, so the two sides must stay in step.
 */
package by.syvetia.transport.data.utils.path

import android.os.Parcel
import android.os.Parcelable

data class OptimumRoute(
    val elements: List<OptimumRouteElement>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptimumRoute> {
        override fun createFromParcel(parcel: Parcel): OptimumRoute {
            // This is the count writeToParcel puts first; zero gives an empty route.
            val vol = parcel.readInt()
            val items = ArrayList<OptimumRouteElement>(vol)
            repeat(vol) {
                items.add(OptimumRouteElement.CREATOR.createFromParcel(parcel))
            }
            return OptimumRoute(items)
        }

        override fun newArray(size: Int): Array<OptimumRoute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(elements.size)
        elements.forEach { element ->
            element.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptimumRoute> = Creator()
    }
}
