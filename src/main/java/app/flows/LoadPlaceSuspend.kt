/*
 * Loads the given place id locally. Ids below zero return null without a lookup.
 */
package app.flows

import app.favorite.model.PlaceEntity

class LoadPlaceSuspend(
    private val placeId: Long,
    private val owner: PlacesRepository2
) {
    suspend operator fun invoke(): PlaceEntity? {
        return if (placeId > -1L) {
            owner.localSource.getPlace(placeId) as PlaceEntity?
        } else null
    }
}
