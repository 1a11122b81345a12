/*
 * Bundles a map visible region with the zoom level it had.
 */
package by.syvetia.transport.data.utils.events

import maps.VisibleRegion

data class VisibleRegionEvent (
    val visibleRegion: VisibleRegion,
    val zoom: Float
)
