/*
 * Describes one static timetable screen for a route at a stop, with the metro, railway and
 * end-stop values derived from transportType when an instance is built.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.state

import by.syvetia.transport.data.utils.MetroLineType

/**
 * copy() keeps the old isMetro unless it is passed again, while isRailway and endOfStop are
 * recomputed from the new arguments, so copy(transportType = 4) on a bus state stays non-metro.
 */
data class StaticTimetableState(
    val transportType: Int,
    val routeId: Long,
    val routeNumber: String,
    val stopName: String,
    val stopId: Long,
    val day: Int,
    val trafficCategory: Int,
    val routeCategory: Int,
    val isToday: Boolean,
    val isMetro: Boolean = transportType == 4,
    val metroLine: MetroLineType = MetroLineType.RED,
    val dataState: StaticTimetableDataStateViewEntity,
    val routeEndStop: String,
    val metroToStop: String,
    val isFavorite: Boolean,
    val isOneDirection: Boolean,
) {
    // Transport types 26..31 are railway types.
    val isRailway: Boolean = transportType in 26 until 32
    /**
     * Transport type 27 therefore shows metroToStop, while type 0 shows routeEndStop.
     */
    val endOfStop: String = if (isRailway || isMetro) metroToStop else routeEndStop

    /**
     * With transportType 0 the stub is neither metro nor railway, so its endOfStop is "End stop".
     */
    companion object {
        /** A filled bus timetable state for the previews: route 100, both directions, data loading. */
        fun stub() = StaticTimetableState(
            transportType = 0,
            routeId = 1L,
            routeNumber = "100",
            stopName = "Stop",
            stopId = 1L,
            day = 0,
            trafficCategory = 0,
            routeCategory = 0,
            isToday = true,
            dataState = StaticTimetableDataStateViewEntity.Loading,
            routeEndStop = "End stop",
            metroToStop = "",
            isFavorite = false,
            isOneDirection = false,
        )
    }
}
