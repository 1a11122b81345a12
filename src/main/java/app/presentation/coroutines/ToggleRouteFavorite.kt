package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

internal suspend fun RouteInfoViewModel.toggleRouteFavorite() {
    // The favorite flag is read once up front, so the branch follows the state as it was when the
    // toggle started.
    val butIsFavorite = state.value.isFavorite
    with(favoriteRouteRepositoryDb) {
        if (butIsFavorite) {
            deleteFavorite(
                transportLocation.routeId
            )
        } else {
            // When the route is not a favorite, it is recorded through recordRecent with its id
            // and type rather than deleted.
            recordRecent(
                routeId = transportLocation.routeId,
                type = transportLocation.type,
            )
        }
    }
}
