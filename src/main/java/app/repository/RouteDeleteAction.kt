/*
 * Deletes one favorite route by id. It is a suspend function type taking a CoroutineScope, which
 * the body does not use.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

internal class RouteDeleteAction(
    private val database: FavoriteRouteRepository,
    private val routeId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.database.deleteFavoriteRoute(
            routeId = routeId
        )
    }
}
