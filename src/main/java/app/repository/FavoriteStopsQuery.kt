/*
 * Reads the favorite stops through the route DAO when invoked.
 */
package app.repository

internal class FavoriteStopsQuery(
    private val database: RouteRepositoryBundle,
) {
    suspend operator fun invoke() = database.getRouteDao().getFavoriteStops()
}
