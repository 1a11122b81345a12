package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

suspend fun scheduleCurrentPlaceSuspend(model: ScheduleViewModel, shouldCloseDrawer: Boolean) {
    val placesUseCase = model.placesUseCase
    // Place id 100 is used when no current place has been stored yet
    val currentPlaceId = placesUseCase.settings.storage.preferences.getLong("CURRENT_PLACE_ID_KEY", 100L)
    val currentPlace = placesUseCase.placesRepository.getPlaceById(currentPlaceId)
    // Builds on visibleLayoutState's current value and emits the result to layoutState.
    model.layoutState.emit(
        model.visibleLayoutState.value.copy(
            currentPlace = model.placeMapper.mapPlaceEntityToView(currentPlace),
            shouldCloseDrawer = shouldCloseDrawer
        )
    )
}
