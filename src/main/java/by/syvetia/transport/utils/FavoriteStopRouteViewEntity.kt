/*
 * Display data for one route at a favourite stop, with mutable timing, label and name fields that
 * callers update in place.
 */
package by.syvetia.transport.utils

import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * As a data class, copy() is shallow; metroLineType defaults to the value MetroLineType derives
 * from routeId.
 */
data class FavoriteStopRouteViewEntity(
    val id: Long,
    val stopId: Long,
    val routeId: Long,
    val number: String,
    var label: String,
    val type: Int,
    var firstTimeInMils: Int,
    var firstTime: TypeOfTime,
    var secondTime: TypeOfTime,
    var firstTimeIsGps: Boolean,
    var secondTimeIsGps: Boolean,
    var trafficCategory: Int,
    var routeCategory: Int,
    var stopName: String,
    var endStop: String,
    val isMetro: Boolean = type == 4,
    val metroLineType: MetroLineType = MetroLineType.getTypeByRouteId(routeId)
)
