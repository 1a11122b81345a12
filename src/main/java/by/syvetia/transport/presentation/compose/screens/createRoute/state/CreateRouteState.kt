/*
 * Holds what the create-route screen shows in one data class: the two endpoints, the chosen time
 * with its offset and a flag for whether it is a start time, the computed and history routes, the
 * loading and error flags, and the transport filters. Every field is a var, so it can be changed
 * in place as well as through copy.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.state

import app.favorite.model.NamedPoint
import app.favorite.model.PathHistory
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute

/**
 * Only isStartTime and isError have defaults. selectedAllTransportItems is its own field, and
 * nothing here derives it from the per-type pairs.
 */
data class CreateRouteState (
    var pointFrom: NamedPoint?,
    var pointTo: NamedPoint?,
    var time: SettingsTimeData,
    var timeOffset: SettingsTimeData,
    var isStartTime: Boolean = true,
    var optimumRoutes: List<OptimumRouteViewEntity>,
    var historyRoutes: List<PathHistory>,
    var isError: Boolean = false,
    var isLoading: Boolean,
    var selectedTransportItems: List<Pair<TransportTypesForCreateRoute, Boolean>>,
    var selectedAllTransportItems: Boolean,
    var allListGrpc: List<GrpcOptimumRoute>
) {
    companion object {
        /** Sample state for the previews: no points yet, the current time, every transport type on. */
        fun preview() = CreateRouteState(
            pointFrom = null,
            pointTo = null,
            time = SettingsTimeData.getCurrentTime(),
            timeOffset = SettingsTimeData.ZERO,
            optimumRoutes = emptyList(),
            historyRoutes = emptyList(),
            isLoading = false,
            selectedTransportItems = TransportTypesForCreateRoute.values().map { it to true },
            selectedAllTransportItems = true,
            allListGrpc = emptyList(),
        )
    }
}
