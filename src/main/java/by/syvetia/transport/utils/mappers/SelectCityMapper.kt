package by.syvetia.transport.utils.mappers

import app.favorite.model.PlaceEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity

/** Places as the city lists show them. */
class SelectCityMapper {

    /** [isRegion] marks the place as the chosen one in the list. */
    fun mapPlaceEntityToViewEntity(place: PlaceEntity, isRegion: Boolean): PlaceViewEntity =
        PlaceViewEntity(
            name = place.placeName,
            nameNational = place.placeNameNational,
            nameEn = place.placeNameEn,
            country = place.country,
            id = place.placeId,
            isSelect = isRegion,
        )
}
