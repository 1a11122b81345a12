/*
 * Ties a stop's id, type and favourite state to its map marker; isNotFavourite is fixed at
 * construction.
 */
package by.syvetia.transport.utils.marker

import maps.MapMarker

data class StopMarker(
  val type: Int,
  val stopId: Long,
  val isFavourite: Boolean,
  val marker: MapMarker
) {
  val isNotFavourite = !isFavourite
}
