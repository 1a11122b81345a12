/*
 * Inserts one favorite route entity, built from the given type and route id, through the favorite
 * route database when invoked.
 */
package app.repository

import app.favorite.model.FavoriteRouteEntity

internal class RouteInsertAction(
    private val database: FavoriteRouteRepository,
    private val type: Int,
    private val routeId: Long
) {
    suspend operator fun invoke() {
        database.getDatabase().insertFavoriteRout(
            FavoriteRouteEntity(
                0L, type,
                routeId
            )
        )
    }
}
