/*
 * Loads the place the settings mark as current. A stored id below zero means there is none and
 * yields null.
 */
package app.flows

import app.favorite.model.PlaceEntity

class LoadCurrentPlaceSuspend(
    private val owner: PlacesRepository2
) {
    suspend operator fun invoke(): PlaceEntity? {
        return owner.settings.currentPlaceId()
            .takeIf { placeId -> placeId > -1L }
            ?.let { placeId ->
                owner.localSource.getPlace(placeId) as PlaceEntity?
            }
    }
}
