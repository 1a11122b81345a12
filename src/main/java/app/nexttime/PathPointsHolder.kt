/*
 * A contract pairing a mutable state flow with a suspending loadRoutes, so callers can both read
 * and replace the trip state.
 */
package app.nexttime

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The trip-planning state holder PathViewModel is given (graph id 52, built as RouteOptimizer):
 * the trip being planned and the route search over its two ends, which PathViewModel's pieces
 * collect and start.
 */
interface PathPointsHolder {
    val state: MutableStateFlow<PathPointsState>

    suspend fun loadRoutes()
}
