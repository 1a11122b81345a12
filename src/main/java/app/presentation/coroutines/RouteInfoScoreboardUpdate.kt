/*
 * Replaces the stop scoreboard in the route info state with stops converted from the route's
 * stopsA. All other fields are kept through copy, and the result is emitted.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.entities.GrpcRouteScoreboard
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun RouteInfoScoreboardUpdate(viewModel: RouteInfoViewModel, route: GrpcRouteScoreboard, paddingValues: CoroutineScope) {
    viewModel.state.emit(
        viewModel.state.value.copy(
            stopsScoreboard = RouteInfoViewModel.toRouteStops(route.stopsA),
        ),
    )
}
