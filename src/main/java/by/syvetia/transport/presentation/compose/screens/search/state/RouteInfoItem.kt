/*
 * Holds one route hit for search results as a SearchItem, with start and finish stop names in
 * three variants; its uniqKey is built from ind alone, not routeId.
 */
package by.syvetia.transport.presentation.compose.screens.search.state

import by.syvetia.transport.data.utils.MetroLineType

data class RouteInfoItem(
    val routeId: Long,
    val ind: Int,
    val type: Int,
    val name: String,
    val placeId: List<Long>,
    val startStop: String,
    val finishStop: String,
    val startStopEn: String,
    val finishStopEn: String,
    val startStopNational: String,
    val finishStopNational: String,
    val trafficCategory: Int,
    val routeCategory: Int,
    val isHistoryItem: Boolean,
    val isMetro: Boolean,
    val metroLineType: MetroLineType,
) : SearchItem(name, "", "", "", "Route:${ind}", isHistoryItem) {
    companion object {
        /**
         * Example: placeId [5, 7] gives [0] when isAllRegionsEnabled is true, else [5, 7]
         * unchanged.
         */
        fun RouteInfoItem.getPlaceIdByEnablingRegions(
            isAllRegionsEnabled: Boolean,
        ): List<Long> = if (isAllRegionsEnabled) listOf(0L) else this.placeId
    }
}
