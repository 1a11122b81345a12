package app.presentation.coroutines

import app.favorite.model.RouteInfoEntity
import app.utils.localizedName
import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.presentation.compose.screens.schedule.viewEntity.ScheduleTransportViewEntity
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Builds the schedule from the routes of the current place and the view model's flows and collects it.
 */
class ScheduleLoadLambda(
    val viewModel: ScheduleViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each stage feeds the next: the place's routes, then the transport type and language, so a
     * change in any input rebuilds the schedule; the filter sheets' checked rows narrow it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.scheduleRoutesUseCase.provider
        // distinctUntilChanged keeps an unchanged place from filtering the routes again; the routes
        // table is read on the io dispatcher.
        val placeRoutes = viewModel.placesUseCase.currentPlaceId()
            .distinctUntilChanged()
            .combine(repository.regionRoutes) { placeId, routes -> routes.filter { placeId in it.placeIds } }
            .flowOn(Dispatchers.IO)
        // scheduleQueryState is ScheduleCombiner's (transport type, language) pair, null until its
        // first pair (the routes may come first: the pair cast would end this load).
        val schedule = combine(placeRoutes, viewModel.scheduleQueryState.filterNotNull(), viewModel.filter) { routes, query, filter ->
            val (transportType, language) = query as Pair<*, *>
            transportType as Int to routes.filter { it.type == transportType && it.passes(filter.first, filter.second) }
                .sortedWith(compareBy({ it.number.length }, { it.number }))
                .map { it.toScheduleView(language as String) }
        }
        // collectLatest cancels a still-running collector when a newer schedule is emitted, so
        // only the latest result is applied.
        schedule.collectLatest { (transportType, routes) ->
            val state = viewModel.getScheduleState().value
            ScheduleStateEmitter(viewModel).emit(state.copy(currentRoutes = routes, currentTransportType = transportType, isLoading = false))
        }
    }
}

/**
 * The filter sheets let a route through unless rows of a sheet are checked and none is the route's:
 * a transport type whose bit is in its traffic category, a route type that is its route category.
 */
private fun RouteInfoEntity.passes(trafficCategories: List<Int>, routeCategories: List<Int>) =
    (trafficCategories.isEmpty() || RouteType.values().any { it.id in trafficCategories && it.mask and trafficCategory != 0 }) &&
        (routeCategories.isEmpty() || routeCategory in routeCategories)

/** A route as the schedule lists it, its end stops in [language]. */
private fun RouteInfoEntity.toScheduleView(language: String) = ScheduleTransportViewEntity(
    number = number,
    routeId = routeId,
    type = type,
    trafficCategory = trafficCategory,
    routeCategory = routeCategory,
    startStop = localizedName(language, startStop, startStopNational, startStopEn),
    finishStop = localizedName(language, finishStop, finishStopNational, finishStopEn),
    uniqId = id,
)
