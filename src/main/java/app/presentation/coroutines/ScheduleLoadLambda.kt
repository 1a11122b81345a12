package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import routes.RoutesCombineLambda
import routes.RoutesLatestTransform
import routes.RoutesMapFlow
import routes.ScheduleFilterLambda

/**
 * Builds the schedule from the routes of the current place and the view model's flows and collects it.
 */
class ScheduleLoadLambda(
    val viewModel: ScheduleViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each stage feeds the next: routes, then transport type, then locale, then filter, so a
     * change in any input rebuilds the schedule.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.placesUseCase.repository
        // distinctUntilChanged keeps an unchanged place from reloading routes, and transformLatest
        // drops work for a place once a newer one arrives.
        val placeRoutes = repository.placeStore.observePlace()
            .distinctUntilChanged()
            .transformLatest(RoutesLatestTransform(null, null, repository))
            .flowOn(repository.dispatchers.io)
        val routes = MappedFlow(RoutesMapFlow(placeRoutes, repository, 0), 23)
        val withTransportType = combine(routes, viewModel.transportType, ScheduleCombineLambda(3, null))
        val withLocale = combine(withTransportType, viewModel.locale, RoutesCombineLambda(18, null))
        val schedule = combine(withLocale, viewModel.filter, ScheduleFilterLambda(viewModel, null))
        // collectLatest cancels a still-running collector when a newer schedule is emitted, so
        // only the latest result is applied.
        schedule.collectLatest(ScheduleCollectLambda(viewModel, null))
    }
}
