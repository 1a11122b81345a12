package app.repository

/**
 * Removes the favorite route matching routeId; other fields are not consulted.
 */
internal class RouteDeleteAction(
    private val database: FavoriteRouteRepository,
    private val routeId: Long
) {
    suspend operator fun invoke() {
        database.getDatabase().deleteFavoriteRoute(
            routeId = routeId
        )
    }
}
