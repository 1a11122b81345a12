/*
 * Replaces the store's routesFlow value with the non-null route ids of the given favorite routes.
 */
package app.nexttime

import app.favorite.model.FavoriteRouteEntity

class NonNullIdsCollector(private val owner: TimetableRoutesStore) {
    suspend operator fun invoke(list: List<FavoriteRouteEntity>) {
        owner.routesFlow.emit(list.map { it.routeId }.filterNotNull())
    }
}
