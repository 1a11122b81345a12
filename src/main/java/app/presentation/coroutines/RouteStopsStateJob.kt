/*
 * Updates the route info state's stop names from the stop list: the names of the first and last
 * stops, or empty strings when the list is empty.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.entities.GrpcStopInfo
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

class RouteStopsStateJob(
    private val stops: List<GrpcStopInfo>,
    private val viewModel: RouteInfoViewModel,
) {
    suspend operator fun invoke() {

        // The empty check must come first, since first() and last() throw on an empty list.
        if (stops.isEmpty()) {
            val initial = viewModel.state.value.copy(
                fromStop = "",
                toStop = "",
            )
        viewModel.state.emit(initial)
        } else {
            val currentState = viewModel.state.value.copy(
                fromStop = stops.first().stopName,
                toStop = stops.last().stopName,
            )
            viewModel.state.emit(currentState)
        }
    }
}
