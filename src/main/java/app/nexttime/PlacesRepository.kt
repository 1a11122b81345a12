/*
 * Keeps the local place table in step with the remote place list and exposes the selected place
 * ids read from preferences. syncPlaces writes only when the table is empty or an update is
 * reported: it fetches the places, marks them updated, converts each one to an entity and inserts
 * the list; otherwise it returns without writing.
 */
package app.nexttime

import app.favorite.model.PlaceEntity
import app.flows.PlacesRepository2
import app.preferences.flow.PlacesPreferences
import app.repository.PlaceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class PlacesRepository(
    val placeDataSource: PlaceRepository,
    val placeRepository: PlacesRepository2,
    val preferences: PlacesPreferences
) {

    val placesFlow = MutableSharedFlow<Any?>()

    suspend fun syncPlaces() {
        // Places are reloaded when the table is empty or the remote side reports an update
        val list = if (placeDataSource.placeDao.isPlacesTableEmpty() || placeRepository.isPlacesUpdateNeeded()) {
            val vehicleInfo = placeRepository.vehicleInfo()
            placeRepository.markPlacesUpdated()
            vehicleInfo.map {
                with(it) {
                    // Each entity splits the center point into latitude and longitude and gets 1
                    // as its last argument.
                    PlaceEntity(
                        placeId,
                        placeName,
                        placeNameNational,
                        placeNameEn,
                        rgnName,
                        country,
                        centerPoint.latitude,
                        centerPoint.longitude,
                        vendorName,
                        vendorNameNational,
                        vendorNameEn,
                        1
                    )
                }
            }
        } else return

        placeDataSource.placeDao.insertPlaces(list)
    }

    fun currentPlaceId() = preferences.store.observe("CURRENT_PLACE_ID_KEY")

    /**
     * The search place id falls back to the current place id only while it is null: search null
     * and current 5 gives 5, while search 3 gives 3. Nothing is emitted until both preference
     * flows have emitted.
     */
    fun currentSearchPlaceId() =
            preferences.store.observe("CURRENT_SEARCH_PLACE_ID_KEY").combine(currentPlaceId()) { a, b ->
                if (a == null && b != null) b else a
            }.flowOn(Dispatchers.IO)
}
