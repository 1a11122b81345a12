/*
 * Wraps a downstream collector so that an empty list first restores the current place. It reads
 * the stored place id, falling back to a preference value when the id is -1 or lower. It then
 * loads that place on the IO dispatcher and selects it on the route repository when it exists.
 * Finally it forwards the list unchanged.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.favorite.model.PlaceEntity

/**
 * Forwards lists downstream; before forwarding an empty one, restores the current place
 * from the stored place id.
 */
class PlaceIdFallbackCollector(
    private val source: FlowCollector<List<*>>,
    private val routeRepository: RouteRepository,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        if (value.isEmpty()) {
            val currentPlace = routeRepository.currentPlace
            val placeIdStore = currentPlace.placeIdStore
            var id = placeIdStore.getPlaceId()
            if (id <= -1L) {
                val preferences = placeIdStore.placePreferences.preferences
                // The second argument is the value used when nothing is stored under the key.
                id = preferences.getLong("CURRENT_PLACE_ID_KEY", 100L)
            }
            val placesRepository = currentPlace.placesRepository
            val loadedPlace = withContext(
                placesRepository.dispatchers.io,
                LoadPlaceSuspend(id, placesRepository, null)
            ) as PlaceEntity?
            if (loadedPlace != null) {
                routeRepository.selectPlace(loadedPlace.code, loadedPlace.name, loadedPlace.id)
            }
        }

        source.emit(value)
    }
}
