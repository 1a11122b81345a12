package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel
import kotlinx.coroutines.launch

/**
 * Arguments are passed on under different field names: stopId becomes startTime, time becomes
 * endTime and startTime becomes minutesLeftSince.
 */
internal suspend fun TripInfoUpdateJob(
    model: TripInfoViewModel,
    stopName: String,
    index: Int,
    stopId: Int,
    time: Long,
    isFavorite: Boolean,
    startTime: Int,
    dateField: String,
    tripId: Long
) {
    model.tripInfoState.emit(
        model.tripInfoStateHolder.state.value.copy(
            stopName = stopName,
            destinationStop = index,
            startTime = stopId,
            endTime = time,
            isFavorite = isFavorite,
            minutesLeftSince = startTime,
            date = dateField
        )
    )
    // Loading runs in the model's own scope, so this function returns without waiting for the trip
    // info to arrive.
    model.scope.launch {
        TripInfoLoader(
            model = model,
            tripId = tripId
        )
    }
}
