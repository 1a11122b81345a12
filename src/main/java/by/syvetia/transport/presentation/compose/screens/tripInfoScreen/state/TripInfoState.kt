/*
 * Bundles the transport's identity and metro details with the current TripInfoDataState phase for
 * the trip-info screen.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state

data class TripInfoState(
    val transportName: String,
    val transportType: Int,
    val trafficCategory: Int,
    val stopId: Long,
    val isMetro: Boolean,
    val metroLineTypeId: Int,
    val state: TripInfoDataState,
    val metroToStop: String
)
