/*
 * Runs one refresh of the vehicles drawn on the map. It widens the visible bounds, fetches the
 * vehicles inside them on the io dispatcher, keeps those the map toggles and filters allow, and
 * hands the list to the transport layer.
 */
package app.presentation.coroutines

import app.di2.Constants
import app.grpc.VehiclesLoader
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.convertListVehicleInfoToTransportLocation
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.types.trainTypes
import by.syvetia.transport.data.utils.constants.getExpandedVisibleRegion
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.optional.Initialized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * One vehicle update of the map (the transport timer's task, ScheduledUpdateTask): the vehicles in
 * the visible region widened by SHIFT_SCALE come from the server (GetRectangleVehicles) and the
 * transport layer draws them. While the vehicle settings show none (filterState not
 * Initialized(true)) the layer is emptied instead.
 */
class TransportSelectionUpdater(
    private val viewModel: TransportViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Until the map reports a visible region there is nothing to query, so the update ends
        // without touching the layer.
        val region = viewModel.visibleRegion ?: return
        val bounds = getExpandedVisibleRegion(region.latLngBounds, Constants.SHIFT_SCALE).bounds
        // The loader writes into a one-off flow, and first() takes its first emission and cancels
        // the rest, so only one batch is read per update. If the loader emits nothing, first()
        // throws.
        val vehicles = withContext(viewModel.dispatchers.io) {
            flow {
                VehiclesLoader(
                    bounds.southwest.latitude, bounds.southwest.longitude,
                    bounds.northeast.latitude, bounds.northeast.longitude,
                    App.instance.repositories.logger.client,
                ).invoke(this)
            }.first()
        }
        // Only Initialized(true) lets vehicles through. Any other filter state, including one not
        // yet initialized, yields an empty list that clears the layer.
        val locations =
            if (viewModel.filterState == Initialized(true)) vehicles.convertListVehicleInfoToTransportLocation().filter { isShown(it) } else emptyList()
        viewModel.controllers.transportLayer.drawTransports(locations)
    }

    /**
     * The map's transport toggles: a vehicle whose type is switched off (the settings' map list and
     * the layers panel) is not drawn; nor, as LocationFilterJob filters, one whose traffic or route
     * category the settings' filters switch off (trains and type 4 always pass those).
     */
    private fun isShown(location: TransportLocation): Boolean {
        // For example, a type-4 vehicle whose map toggle is on is drawn even when its traffic
        // category is off. With the toggle off, nothing else can draw it.
        val filters = viewModel.filterRoutesUtils
        return viewModel.settingsPreferences.isTransportVisibleOnMap(location.type) &&
            (location.type in trainTypes || location.type == 4 ||
                (filters.isTrafficCategoryAllowed(location.trafficCategory) && filters.isRouteCategoryAllowed(location.routeCategory)))
    }
}
