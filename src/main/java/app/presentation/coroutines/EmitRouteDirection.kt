/*
 * Sends a new route direction into the routes repository's direction state.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

internal suspend fun RouteInfoViewModel.emitRouteDirection(direction: Direction) {
    with(routesRepository) {
        // A direction equal to the current one is never emitted again.
        if (directionState.value != direction) {
            directionState.emit(direction)
        }
    }
}
