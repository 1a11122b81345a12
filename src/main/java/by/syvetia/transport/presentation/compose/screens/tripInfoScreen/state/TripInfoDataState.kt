/*
 * Models the trip-info screen's three data phases as a sealed hierarchy, and each subclass passes
 * its own fixed id (0, 1 or 2) to the base class.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state

import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity

sealed class TripInfoDataState(val id: Int) {
    data object Loading : TripInfoDataState(0)
    /**
     * Both stop names default to empty strings.
     */
    class Error(val startStop: String = "", val endStop: String = "") :
        TripInfoDataState(1)

    data class Success(
        val startStop: String,
        val endStop: String,
        val swipeToElement: Int,
        val list: List<TripInfoItemViewEntity>
    ) : TripInfoDataState(2)
}
