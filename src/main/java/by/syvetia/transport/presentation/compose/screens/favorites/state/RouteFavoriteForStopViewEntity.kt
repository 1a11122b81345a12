/*
 * Holds one favourite route as seen from a stop, for Compose screens. The fields wrapped in
 * MutableState (finishStop, isFavorite, firstTime, secondTime) let the update methods change what
 * is shown in place, and Compose code reading their values recomposes. The plain vars (infoList
 * and the GPS flags) change without any such notice. The secondary constructor maps the earlier
 * parameter set onto the primary one, fixing type at 0.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * copy() passes the same MutableState holders to the new instance, so an update through either
 * copy shows in both.
 */
data class RouteFavoriteForStopViewEntity(
    val routeId: Long,
    val stopId: Long,
    val number: String,
    val startStop: String,
    var finishStop: MutableState<String> = mutableStateOf(""),
    val startStopEn: String,
    val finishStopEn: String,
    val startStopNational: String,
    val finishStopNational: String,
    val type: Int,
    val trafficCategory: Int = 0,
    val routeCategory: Int = 0,
    val isMetro: Boolean = false,
    val metroLineType: MetroLineType = MetroLineType.GREEN,
    var isFavorite: MutableState<Boolean> = mutableStateOf(false),
    var infoList: List<Int> = emptyList(),
    var firstTime: MutableState<TypeOfTime> = mutableStateOf(TypeOfTime.Empty),
    var secondTime: MutableState<TypeOfTime> = mutableStateOf(TypeOfTime.Empty),
    var firstTimeIsGps: Boolean = false,
    var secondTimeIsGps: Boolean = false,
) {

    /**
     * The earlier form of a favourite route, in which FavoriteStopsStateV2's preview data is
     * written: id and routeNumber, the direction texts (local, then the compact way name shown as
     * the finish; detailed, in English) and the end stop names; the station's index in the route is
     * not kept.
     */
    constructor(
        id: Long,
        stopId: Long,
        routeNumber: String,
        direction: String,
        directionCompactWayName: MutableState<String>,
        directionDetailed: String,
        directionDetailedToCompact: String,
        startStopName: String,
        endStopName: String,
        @Suppress("UNUSED_PARAMETER") stationIndexInRoute: Int,
        isAddingToFavorite: MutableState<Boolean> = mutableStateOf(false),
    ) : this(
        routeId = id,
        stopId = stopId,
        number = routeNumber,
        startStop = direction,
        finishStop = directionCompactWayName,
        startStopEn = directionDetailed,
        finishStopEn = directionDetailedToCompact,
        startStopNational = startStopName,
        finishStopNational = endStopName,
        type = 0,
        isFavorite = isAddingToFavorite,
    )

    fun updateFavorite(isFavorite: Boolean) {
        // Writes into the holder itself, so a state handed in as isAddingToFavorite also changes
        // for whoever passed it.
        this.isFavorite.value = isFavorite
    }

    fun updateStops(finishStop: String) {
        // Like updateFavorite, this changes a holder that may be shared with the caller who
        // supplied directionCompactWayName.
        this.finishStop.value = finishStop
    }

    fun updateTime(
        firstTime: TypeOfTime,
        secondTime: TypeOfTime,
        firstTimeIsGps: Boolean,
        secondTimeIsGps: Boolean,
        infoList: List<Int>
    ) {
        this.firstTime.value = firstTime
        this.secondTime.value = secondTime
        // These flags are plain fields, so changing them alone does not make Compose redraw.
        this.firstTimeIsGps = firstTimeIsGps
        this.secondTimeIsGps = secondTimeIsGps
        this.infoList = infoList
    }
}
