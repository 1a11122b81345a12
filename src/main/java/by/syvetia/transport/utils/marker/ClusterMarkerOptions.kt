/*
 * Pairs a marker options builder with an id and a colour, which default to -1 and green.
 */
package by.syvetia.transport.utils.marker

import maps.MarkerOptionsBuilder

data class ClusterMarkerOptions(
  val markerId: Int = -1,
  val color: MarkerColor = MarkerColor.GREEN,
  val markerOptions: MarkerOptionsBuilder
)
