/*
 * A stateless mapper from a stored place to its schedule view entity.
 */
package by.syvetia.transport.utils.mappers

import app.favorite.model.PlaceEntity
import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity

/** The schedule's current place. */
class PlaceMapper {

    /** The current place, selected; no place gives the empty-selection entity. */
    fun mapPlaceEntityToView(place: PlaceEntity?): PlaceEntityViewEntity =
        if (place == null) {
            // A null place gives the entity from PlaceEntityViewEntity's factory, never null.
            PlaceEntityViewEntity.getIsEmptySelectedPlaceId()
        } else {
            // The fields copy across one to one, and isSelected is always true because the mapped
            // place is the current one.
            PlaceEntityViewEntity(
                placeId = place.placeId,
                placeName = place.placeName,
                placeNameNational = place.placeNameNational,
                placeNameEn = place.placeNameEn,
                rgnName = place.rgnName,
                country = place.country,
                isSelected = true,
            )
        }
}
