/*
 * Map geometry helper: getExpandedVisibleRegion unwraps the LatLngBounds inside a LatLngBounds2,
 * moves both corners outward and wraps the result in a new LatLngBounds2.
 */
package by.syvetia.transport.data.utils.constants

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import maps.LatLngBounds2

/**
 * The bounds widened on every side by scale times their height and width (0.5 gives a region twice
 * as high and wide), so markers just off screen are ready before the map is moved onto them.
 */
fun getExpandedVisibleRegion(bounds: LatLngBounds2, scale: Double): LatLngBounds2 {
    val southwest = bounds.bounds.southwest
    val northeast = bounds.bounds.northeast
    // Example: a height of 0.1° from 53.8 to 53.9 with scale 0.5 gives latShift 0.05, so the new
    // bounds run from 53.75 to 53.95.
    val latShift = (northeast.latitude - southwest.latitude) * scale
    val lonShift = (northeast.longitude - southwest.longitude) * scale
    return LatLngBounds2(
        LatLngBounds(
            LatLng(southwest.latitude - latShift, southwest.longitude - lonShift),
            LatLng(northeast.latitude + latShift, northeast.longitude + lonShift)
        )
    )
}
