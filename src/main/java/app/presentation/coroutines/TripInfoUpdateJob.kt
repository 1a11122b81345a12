/*
 * Copies the trip fields into the value read from tripInfoStateHolder and emits the result to
 * tripInfoState, then starts loading without waiting for it.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel
import kotlinx.coroutines.launch

/**
 * The trip's details go into the state under their own names, then its stops load.
 */
internal suspend fun TripInfoUpdateJob(
    model: TripInfoViewModel,
    transportName: String,
    transportType: Int,
    trafficCategory: Int,
    stopId: Long,
    isMetro: Boolean,
    metroLineTypeId: Int,
    metroToStop: String,
    tripId: Long
) {
    model.tripInfoState.emit(
        model.tripInfoStateHolder.value.copy(
            transportName = transportName,
            transportType = transportType,
            trafficCategory = trafficCategory,
            stopId = stopId,
            isMetro = isMetro,
            metroLineTypeId = metroLineTypeId,
            metroToStop = metroToStop
        )
    )
    // The load runs in the view model's scope, so this function returns before loadTripInfo
    // finishes. tripId reaches only the loader and never the state.
    model.scope.launch {
        loadTripInfo(
            viewModel = model,
            tripId = tripId
        )
    }
}
