package f8

import app.favorite.model.PlaceEntity

/**
 * The main screen's place state: the known places (the list the nearest place is picked from, read
 * as placeId), the nearest place (null until one is found) and its shown name. MainViewModel starts
 * it with no places, no nearest place and an empty name; NearestPlaceUpdate fills the last two.
 */
data class PlaceSearchState(
    val placeId: List<PlaceEntity>,
    val nearestPlace: PlaceEntity?,
    val name: String,
)
