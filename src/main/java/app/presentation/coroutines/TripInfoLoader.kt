/*
 * Fetches trip info for tripId in the current locale. It maps the result against the held stop id
 * and emits it as the new state field of the trip info state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel
import app.flows.TripInfoLoader as GrpcTripInfoLoader

internal suspend fun loadTripInfo(viewModel: TripInfoViewModel, tripId: Long) {
    // The source's loader must be the gRPC TripInfoLoader; otherwise this cast throws.
    val loader = viewModel.tripInfoSource.loader as GrpcTripInfoLoader
    val grpcInfo = loader.fetchTripInfo(viewModel.tripInfoSource.localeManager.currentLocale(), tripId)
    viewModel.tripInfoState.emit(viewModel.tripInfoStateHolder.value.copy(
        state = viewModel.tripInfoMapper.mapGrpcTripInfoToViewEntity(grpcInfo, viewModel.tripInfoStateHolder.value.stopId),
    ))
}
