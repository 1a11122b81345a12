package by.syvetia.transport.utils.marker

import maps.MarkerOptionsBuilder

/**
 * Data class holding marker options for a stop marker on the map.
 */
data class StopMarkerOptions(
    val type: Int,
    val stopId: Long,
    val isFavourite: Boolean,
    val markerOptions: MarkerOptionsBuilder,
)
