/*
 * Reads every favorite route from the favorite route database when invoked.
 */
package app.repository

internal class FavoriteRoutesQuery(
    private val database: FavoriteRouteRepository
) {
    suspend operator fun invoke() = database.getDatabase().getAllFavoriteRoutese()
}
