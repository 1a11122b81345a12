/*
 * Inserts one favorite stop together with its list of route entities in a single route DAO call
 * when invoked.
 */
package app.repository

import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity

internal class StopInsertAction(
    private val database: RouteRepositoryBundle,
    private val stop: FavoriteStopEntity,
    private val transport: List<FavoriteRouteForStopEntity>,
) {
    suspend operator fun invoke() {
        database.getRouteDao().insertStop(
            stop = stop,
            transports = transport,
        )
    }
}
