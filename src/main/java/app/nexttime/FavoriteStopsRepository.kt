package app.nexttime

import app.api.RouteRepositoryApi
import app.api.SearchedStopApi
import app.repository.RouteRepositoryBundle
import app.favorite.model.FavoriteStopEntity
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate

/**
 * The favourite stops (AppComponent.favoriteStopsRepository builds one per request): [repositories]
 * holds the favourite stops and routes DAOs (graph id 31), [repository] the stops tables (id 29).
 * [mapper] is the graph's app-instance accessor, kept as it is handed over.
 */
class FavoriteStopsRepository(
    @JvmField val repositories: RouteRepositoryApi,
    @JvmField val repository: SearchedStopApi,
    @JvmField val mapper: Any
) {
    /**
     * The favourite stops as (stop, parent, label) triples, the form the server takes to tell which
     * favourites moved to other stops (LoadStopsWorker hands them on after a stops reload).
     */
    suspend fun getFavoriteStopsAsPlaces(): List<FavoriteEntityForUpdate> =
        (repositories as RouteRepositoryBundle).routeDao.getFavoriteStopsAsPlaces()

    /** Saves [stopId] as a favourite stop under [label]; the routes saved for it stay as they are. */
    suspend fun addFavorite(stopId: Long, label: String) =
        (repositories as RouteRepositoryBundle).routeDao.insertStop(FavoriteStopEntity(stopId, label), emptyList())
}
