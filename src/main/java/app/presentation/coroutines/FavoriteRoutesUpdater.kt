/*
 * Syncs each route's favorite flag with the saved favorite routes, stop by stop. A flag turns on
 * when the route's id is in the list and off when it is not, and stops with changes have their
 * routes dropped.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import app.favorite.model.FavoriteRouteEntity

internal suspend fun updateFavoriteRoutes(viewModel: FavoriteStopsViewModelV2, favoriteRoutes: List<FavoriteRouteEntity>) {
    // Entries with a null routeId are left out, so they never mark a route as favorite. For
    // example, with ids [5], an unflagged route 5 becomes favorite.
    val favoriteRouteIds = favoriteRoutes.mapNotNull(FavoriteRouteEntity::routeId)
    viewModel.routeFavoritesByStop.forEach { (stopId, routes) ->
        var updated = false
        routes.forEach { route ->
            if (route.isFavorite.value) {
                if (favoriteRouteIds.contains(route.routeId).not()) {
                    route.updateFavorite(false)
                    updated = true
                }
            } else {
                if (favoriteRouteIds.contains(route.routeId)) {
                    route.updateFavorite(true)
                    updated = true
                }
            }
        }
        // Runs at most once per stop, and only if a flag flipped. Stops whose flags already match
        // are left alone.
        if (updated) viewModel.dropStopRoutes(stopId)
    }
}
