/*
 * Immutable value pairing a stop's details with one route's number, categories, transport type and
 * metro fields; the companion factory builds it from a StaticStopInfoBundle plus those route
 * values.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

data class StaticTimetableInfoBundle(
    val routeId: Long = 0,
	val stopId: Long = 0,
    val stopType: Int = 0,
    val transportType: Int = 0,
    val routeNumber: String = "",
	val stopName: String,
	val isFavorite: Boolean,
	val trafficCategory: Int,
	val routeCategory: Int,
    val metroLineTypeId: Int,
    val isMetro: Boolean,
    val metroToStop: String,
) {
	companion object {
		/**
		 * Arguments go to the constructor by position, so their order must match its parameter
		 * order. Stop id, type, name and favorite flag come from the stop bundle, and the rest
		 * from the parameters; favoriteLabel is not carried over.
		 */
		fun fromStopInfoBundle(
            stopInfoBundle: StaticStopInfoBundle,
            routeNumber: String,
            routeId: Long,
            trafficCategory: Int,
            routeCategory: Int,
            metroLineTypeId: Int,
            transportType: Int,
            isMetro: Boolean,
            metroToStop: String
        ) = StaticTimetableInfoBundle(
            routeId, stopInfoBundle.stopId, stopInfoBundle.stopType, transportType, routeNumber, stopInfoBundle.stopName,
            stopInfoBundle.isFavorite, trafficCategory, routeCategory, metroLineTypeId, isMetro, metroToStop
		)
	}
}
