/*
 * Publishes whether a favorite entry exists as isFavorite in the timetable state, then the same
 * boolean into loadingState. A null entry gives false for both.
 */
package app.presentation.coroutines

import app.favorite.model.FavoriteRouteEntity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel

internal suspend fun StaticTimetableLoadCollector(
    model: StaticTimetableViewModel,
    favorite: FavoriteRouteEntity?
) {
    model.timetableState.emit(model.timetableState.value.copy(isFavorite = favorite != null))
    model.loadingState.emit(favorite?.let { true } == true)
}
