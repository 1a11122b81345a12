package app.nexttime

import app.favorite.model.NamedPoint
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRouteElement
import by.syvetia.transport.data.utils.SettingsTimeData

/**
 * The trip being planned (RouteOptimizer.state): its two ends, the routes found between them and
 * the request's time settings; RouteSelector's entries and StateUpdater change it.
 */
data class PathPointsState(
    val from: NamedPoint?,
    val to: NamedPoint?,
    val routes: List<GrpcOptimumRoute>,
    val selectedElements: List<GrpcOptimumRouteElement>,
    val departNow: Boolean,
    val offsetMinutes: Int,
    val time: SettingsTimeData,
    val isLoading: Boolean,
    val isError: Boolean,
    /** True once a search found no route (CLEAR_STATE); a new end point resets it. */
    val isEmpty: Boolean = false,
)

/**
 * Emits [transform] of the state's value: RouteOptimizer's step for RouteSelector's state entries
 * (whose input and result are untyped) and its own copies.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> reduce(state: kotlinx.coroutines.flow.MutableStateFlow<T>, transform: (T) -> Any?) =
    state.emit(transform(state.value) as T)
