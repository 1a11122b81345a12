/*
 * Copies a stored route field by field into a search-list row; nothing is computed, converted or
 * filtered, so each row field carries exactly the stored value, and the only input from outside
 * the entity is the flag that becomes the row's history marker.
 */
package by.syvetia.transport.utils.mappers

import app.favorite.model.RouteInfoEntity
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem

/**
 * Turns stored routes into the search list's route rows (MappingCollector case 25,
 * MapRoutesToSearchItems, SortedSearchItemsMapper); the flag marks the row as a history item.
 */
object SearchMapper {
    /**
     * The entity's id goes to ind and its number to name, and placeIds is passed whole as placeId.
     */
    fun mapToSearchItem(favorite: RouteInfoEntity, isRouteFavorite: Boolean): RouteInfoItem =
        RouteInfoItem(
            routeId = favorite.routeId,
            ind = favorite.id,
            type = favorite.type,
            name = favorite.number,
            placeId = favorite.placeIds,
            startStop = favorite.startStop,
            finishStop = favorite.finishStop,
            startStopEn = favorite.startStopEn,
            finishStopEn = favorite.finishStopEn,
            startStopNational = favorite.startStopNational,
            finishStopNational = favorite.finishStopNational,
            trafficCategory = favorite.trafficCategory,
            routeCategory = favorite.routeCategory,
            isHistoryItem = isRouteFavorite,
            isMetro = favorite.isMetro,
            metroLineType = favorite.metroLineType,
        )
}
