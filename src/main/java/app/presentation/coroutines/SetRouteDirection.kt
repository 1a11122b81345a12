/*
 * Emits the route info state with a new direction and isDirect set to the opposite of isFav.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

internal suspend fun RouteInfoViewModel.setRouteDirection(
    isFav: Boolean,
    dir: Direction,
) {
    val routeDir = state
    // For example, isFav true gives isDirect false; all other fields keep their values.
    val newState = routeDir.value.copy(
        isDirect = !isFav,
        direction = dir,
    )
    routeDir.emit(newState)
}
