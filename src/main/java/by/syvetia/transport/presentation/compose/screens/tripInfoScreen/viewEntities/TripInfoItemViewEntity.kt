/*
 * Holds one stop row of a trip: its name, id, sort position and time text.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities

data class TripInfoItemViewEntity(
    val stopName: String,
    val stopId: Long,
    val sortedId: Int,
    val time: String
)
