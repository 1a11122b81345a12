package app.presentation.coroutines

import app.di2.Constants
import app.grpc.VehiclesLoader
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.convertListVehicleInfoToTransportLocation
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
        val region = viewModel.visibleRegion ?: return
        val bounds = getExpandedVisibleRegion(region.latLngBounds, Constants.SHIFT_SCALE).bounds
        val vehicles = withContext(viewModel.dispatchers.io) {
            flow {
                VehiclesLoader(
                    bounds.southwest.latitude, bounds.southwest.longitude,
                    bounds.northeast.latitude, bounds.northeast.longitude,
                    App.instance.repositories.logger.client,
                ).invoke(this)
            }.first()
        }
        val locations =
            if (viewModel.filterState == Initialized(true)) vehicles.convertListVehicleInfoToTransportLocation() else emptyList()
        viewModel.controllers.transportLayer.drawTransports(locations)
    }
}
