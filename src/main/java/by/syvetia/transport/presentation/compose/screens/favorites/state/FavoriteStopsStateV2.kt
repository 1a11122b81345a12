/*
 * Holds immutable screen state for favorite stops, plus fixed sample data for previews. The state
 * wraps a list of stop view entities and looks up a stop by id with a linear search. The companion
 * builds two maps from stop id to route entries and one sample state. The sample state's stop ids,
 * 0 and 1, match the map keys, so a preview can pair each stop with its routes by id.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.state

import androidx.compose.runtime.mutableStateOf

/**
 * The list defaults to empty, so a bare constructor call gives a state in which every lookup
 * returns null.
 */
data class FavoriteStopsStateV2(
    val listOfStops: List<StopFavoriteViewEntity> = emptyList(),
) {
    /**
     * Returns the first entry in list order whose stopId equals the argument, or null when none
     * matches or the list is empty. When ids repeat, later entries are never reached, and cost
     * grows with list length. For example, on PREVIEW, passing 1 yields the stop named Остановка
     * 2, while passing 5 yields null.
     */
    fun getStopInfoByStopId(stopId: Long): StopFavoriteViewEntity? {
        return listOfStops.find { it.stopId == stopId }
    }

    /**
     * Each value here is built once, when the companion is first accessed, so every caller shares
     * the same objects, including their MutableState holders. A write to one of those holders
     * stays visible to later readers.
     */
    companion object {
        /**
         * Maps stop id to its route entries: stop 0 has one route and stop 1 has four. Two of stop
         * 1's routes share route number 1 but have distinct ids, 123 and 1233. No entry here
         * passes isAddingToFavorite, so each keeps the entity's own default for it.
         */
        val PREVIEW_ROUTES_WITHOUT_FAVORITES = run {
            mapOf(
                0L to listOf(
                    RouteFavoriteForStopViewEntity(
                        id = 2314,
                        stopId = 0,
                        routeNumber = "123",
                        direction = "Старт стоп",
                        directionCompactWayName = mutableStateOf("Финиш стоп"),
                        directionDetailed = "Start Stop",
                        directionDetailedToCompact = "Finish Stop",
                        startStopName = "Старт",
                        endStopName = "Финиш",
                        stationIndexInRoute = 0,
                    )
                ),
                1L to listOf(
                    RouteFavoriteForStopViewEntity(
                        id = 123,
                        stopId = 1,
                        routeNumber = "1",
                        direction = "Старт стоп 1",
                        directionCompactWayName = mutableStateOf("Финиш стоп 1"),
                        directionDetailed = "Star stop 1",
                        directionDetailedToCompact = "Finish stop 1",
                        startStopName = "Старт 1",
                        endStopName = "Финиш 1",
                        stationIndexInRoute = 0,
                    ),
                    RouteFavoriteForStopViewEntity(
                        id = 1233,
                        stopId = 1,
                        routeNumber = "1",
                        direction = "Старт стоп 1",
                        directionCompactWayName = mutableStateOf("Финиш стоп 1"),
                        directionDetailed = "Star stop 1",
                        directionDetailedToCompact = "Finish stop 1",
                        startStopName = "Старт 1",
                        endStopName = "Финиш 1",
                        stationIndexInRoute = 0,
                    ),
                    RouteFavoriteForStopViewEntity(
                        id = 124,
                        stopId = 1,
                        routeNumber = "2",
                        direction = "Старт стоп 2",
                        directionCompactWayName = mutableStateOf("Финиш стоп 2"),
                        directionDetailed = "Start stop 2",
                        directionDetailedToCompact = "Finish stop 2",
                        startStopName = "Старт 2",
                        endStopName = "Финиш 2",
                        stationIndexInRoute = 1,
                    ),
                    RouteFavoriteForStopViewEntity(
                        id = 125,
                        stopId = 1,
                        routeNumber = "3",
                        direction = "Старт стоп 3",
                        directionCompactWayName = mutableStateOf("Финиш стоп 3"),
                        directionDetailed = "Start stop 3",
                        directionDetailedToCompact = "Finish stop 3",
                        startStopName = "Старт 3",
                        endStopName = "Финиш 3",
                        stationIndexInRoute = 2,
                    ),
                ),
            )
        }
        /**
         * Uses the same keys and route data as PREVIEW_ROUTES_WITHOUT_FAVORITES, except that
         * entries 1233 and 125 pass isAddingToFavorite as true. Stop 1 therefore has two routes
         * with the flag set and two left at the default. Each map creates its own MutableState
         * instances, so changing a holder in one map leaves the other map untouched.
         */
        val PREVIEW_ROUTES =
            run {
                mapOf(
                    0L to listOf(
                        RouteFavoriteForStopViewEntity(
                            id = 2314,
                            stopId = 0,
                            routeNumber = "123",
                            direction = "Старт стоп",
                            directionCompactWayName = mutableStateOf("Финиш стоп"),
                            directionDetailed = "Start Stop",
                            directionDetailedToCompact = "Finish Stop",
                            startStopName = "Старт",
                            endStopName = "Финиш",
                            stationIndexInRoute = 0,
                        )
                    ),
                    1L to listOf(
                        RouteFavoriteForStopViewEntity(
                            id = 123,
                            stopId = 1,
                            routeNumber = "1",
                            direction = "Старт стоп 1",
                            directionCompactWayName = mutableStateOf("Финиш стоп 1"),
                            directionDetailed = "Star stop 1",
                            directionDetailedToCompact = "Finish stop 1",
                            startStopName = "Старт 1",
                            endStopName = "Финиш 1",
                            stationIndexInRoute = 0,
                        ),
                        RouteFavoriteForStopViewEntity(
                            id = 1233,
                            stopId = 1,
                            routeNumber = "1",
                            direction = "Старт стоп 1",
                            directionCompactWayName = mutableStateOf("Финиш стоп 1"),
                            directionDetailed = "Star stop 1",
                            directionDetailedToCompact = "Finish stop 1",
                            startStopName = "Старт 1",
                            endStopName = "Финиш 1",
                            stationIndexInRoute = 0,
                            isAddingToFavorite = mutableStateOf(true),
                        ),
                        RouteFavoriteForStopViewEntity(
                            id = 124,
                            stopId = 1,
                            routeNumber = "2",
                            direction = "Старт стоп 2",
                            directionCompactWayName = mutableStateOf("Финиш стоп 2"),
                            directionDetailed = "Start stop 2",
                            directionDetailedToCompact = "Finish stop 2",
                            startStopName = "Старт 2",
                            endStopName = "Финиш 2",
                            stationIndexInRoute = 1,
                        ),
                        RouteFavoriteForStopViewEntity(
                            id = 125,
                            stopId = 1,
                            routeNumber = "3",
                            direction = "Старт стоп 3",
                            directionCompactWayName = mutableStateOf("Финиш стоп 3"),
                            directionDetailed = "Start stop 3",
                            directionDetailedToCompact = "Finish stop 3",
                            startStopName = "Старт 3",
                            endStopName = "Финиш 3",
                            stationIndexInRoute = 2,
                            isAddingToFavorite = mutableStateOf(true),
                        ),
                    ),
                )
            }
        /**
         * Builds two sample stops with ids 0 and 1, matching the keys of both route maps. Only the
         * second has a non-empty customName, so the sample covers both a blank and a filled custom
         * name.
         */
        val PREVIEW =
            FavoriteStopsStateV2(
                listOf(
                    StopFavoriteViewEntity(
                        stopId = 0,
                        name = "Остановка 1",
                        direction = "Station 1",
                        shortName = "Ост 1",
                        customName = "",
                    ),
                    StopFavoriteViewEntity(
                        stopId = 1,
                        name = "Остановка 2",
                        direction = "Station 2",
                        shortName = "Ост 2",
                        customName = "Домой",
                    ),
                ),
            )
    }
}
