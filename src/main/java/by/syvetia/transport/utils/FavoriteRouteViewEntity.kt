/*
 * Display data for one favourite route; isMetro defaults to whether type equals 4, while
 * metroLineType has no default.
 */
package by.syvetia.transport.utils

import by.syvetia.transport.data.utils.MetroLineType

class FavoriteRouteViewEntity(
    val routeId: Long,
    val route: String,
    val type: Int,
    val startStop: String,
    val finishStop: String,
    val trafficCategory: Int,
    val routeCategory: Int,
    val isMetro: Boolean = type == 4,
    val metroLineType: MetroLineType,
)
