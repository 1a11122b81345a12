/*
 * Replaces only stopsScoreboard in the route info state with the B stops converted by
 * toRouteStops; copy keeps every other field.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.entities.GrpcRouteScoreboard
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

suspend fun routeScoreboardSuspend(model: RouteInfoViewModel, scoreboard: GrpcRouteScoreboard) {
    val stops = scoreboard.stopsB
    model.state.emit(
        model.state.value.copy(
            stopsScoreboard = RouteInfoViewModel.toRouteStops(stops)
        )
    )
}
