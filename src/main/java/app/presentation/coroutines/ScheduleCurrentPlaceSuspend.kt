/*
 * Reads the stored current place id, looks that place up and publishes it into the schedule layout
 * state, together with the caller's drawer flag.
 */
package app.presentation.coroutines

import app.favorite.model.PlaceEntity
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

suspend fun scheduleCurrentPlaceSuspend(model: ScheduleViewModel, shouldCloseDrawer: Boolean) {
    val placesUseCase = model.placesUseCase
    // Place id 100 is used when no current place has been stored yet
    val currentPlaceId = placesUseCase.preferences.store.preferences.getLong("CURRENT_PLACE_ID_KEY", 100L)
    // If no place exists for the id, isNotSelectedPlace becomes true, and the mapper still
    // receives the null for selectPlace.
    val currentPlace = placesUseCase.placeDataSource.getPlace(currentPlaceId) as PlaceEntity?
    model.layoutState.emit(
        model.getScheduleState().value.copy(
            selectPlace = model.placeMapper.mapPlaceEntityToView(currentPlace),
            isNotSelectedPlace = currentPlace == null,
            shouldCloseDrawer = shouldCloseDrawer
        )
    )
}
