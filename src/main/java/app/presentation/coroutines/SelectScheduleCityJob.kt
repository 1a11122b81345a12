package app.presentation.coroutines

import app.flows.MultiSourceLambda
import app.flows.PlacesLatestLambda
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class SelectScheduleCityJob(
    private val scheduleCityViewModel: SelectScheduleCityViewModel,
) {

    /**
     * Each emission combines the latest places, the current place id and the extra source into one
     * state. collectLatest drops a pending write when a newer value arrives.
     */
    suspend fun invoke() {
        combine(
            scheduleCityViewModel.placesUseCase.placesFlow.transformLatest(
                PlacesLatestLambda(
                    placesUseCase = scheduleCityViewModel.placesUseCase,
                ),
            ).map(SelectScheduleCity()),
            scheduleCityViewModel.placesUseCase.currentPlaceId(),
            MultiSourceLambda(
                transactionsRepository = scheduleCityViewModel,
            ),
        ).map(SelectScheduleRegionsReducer()).collectLatest(
            FlowEmitterAdapter(
                state = scheduleCityViewModel.cityState
            )
        )
    }
}
