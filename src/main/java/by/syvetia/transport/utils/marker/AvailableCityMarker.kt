/*
 * Wraps a single map marker for an available-city entry.
 */
package by.syvetia.transport.utils.marker

import maps.MapMarker

data class AvailableCityMarker(val marker: MapMarker)
