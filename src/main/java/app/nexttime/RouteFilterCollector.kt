package app.nexttime

import app.preferences.flow.FeatureFlag
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.utils.types.trainTypes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps route lists for [TimetableRoutesStore]: mode 0 filters by transport type,
 * mode 1 keeps only favorites when that setting is on, other modes combine the list with the state items.
 */
@Suppress("UNCHECKED_CAST")
class RouteFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val owner: TimetableRoutesStore,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> collector.emit(
                (value as List<TimetableRouteInfo>).filterTo(ArrayList()) {
                    val trainFilter = owner.filterRoutesUtils
                    val type = it.scoreboardRouteInfo.type
                    val trafficCategory = it.scoreboardRouteInfo.trafficCategory
                    val routeCategory = it.scoreboardRouteInfo.routeCategory
                    // Types listed in trainTypes and type 4 always pass, regardless of the
                    // selected types or categories.
                    if (trainTypes.any { trainType -> trainType == type } || type == 4) {
                        true
                    } else {
                        val list = trainFilter.typesProvider.getTransportFilters()
                        // An empty selection rejects every other route rather than showing all of
                        // them.
                        !list.isEmpty() && list.any { transportType -> transportType.id == type } &&
                                trainFilter.isTrafficCategoryAllowed(trafficCategory) &&
                                trainFilter.isRouteCategoryAllowed(routeCategory)
                    }
                }
            )

            1 -> {
                val list = value as List<TimetableRouteInfo>
                // The flag is read on every emission, so a changed setting applies from the next
                // list onward.
                val showOnlyFavoriteRoutes = owner.settingsPreferences.isEnabled(FeatureFlag.SHOW_ONLY_FAVORITE_ROUTES)
                collector.emit(
                    if (showOnlyFavoriteRoutes) list.filter { it.isFavorite } else list
                )
            }

            else -> {
                // Any other mode sorts the routes by RouteSelector's four sort keys in turn:
                // favourites first, then the score rank, then the first and second scoreboard values.
                collector.emit(
                    (value as List<Any?>).sortedWith(
                        compareBy(
                            *listOf(RouteSelector.FAVORITE_ORDER, RouteSelector.SCORE, RouteSelector.SCORE_FILTER, RouteSelector.DEFAULT_SCORE)
                                .map { selector -> { route: Any? -> selector(route) as Comparable<*>? } }.toTypedArray()
                        )
                    )
                )
            }
        }
    }
}
