package by.syvetia.transport.presentation.compose.screens.favorites.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * Mutable fields live inside the data class, so equals and hashCode compare the MutableState
 * holders by their own equality, and copy() shares those holders between both copies.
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

    fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite.value = isFavorite
    }

    fun updateStops(finishStop: String) {
        this.finishStop.value = finishStop
    }

    /**
     * The two times go into Compose state and trigger recomposition; the GPS flags and infoList
     * are plain vars and are seen only when something else recomposes, so they are assigned in the
     * same call.
     */
    fun updateTime(
        firstTime: TypeOfTime,
        secondTime: TypeOfTime,
        firstTimeIsGps: Boolean,
        secondTimeIsGps: Boolean,
        infoList: List<Int>
    ) {
        this.firstTime.value = firstTime
        this.secondTime.value = secondTime
        this.firstTimeIsGps = firstTimeIsGps
        this.secondTimeIsGps = secondTimeIsGps
        this.infoList = infoList
    }
}
