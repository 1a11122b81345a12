package app.presentation.coroutines

import app.flows.MultiSourceLambda
import app.flows.PlacesLatestLambda
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SelectScheduleCityJob(
    private val scheduleCityViewModel: SelectScheduleCityViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form SelectScheduleCityViewModel launches it in: new SelectScheduleCityJob(this, null). */
    constructor(viewModel: SelectScheduleCityViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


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
                receiver = scheduleCityViewModel.cityState,
                kind = 0,
            )
        )
    }
}
