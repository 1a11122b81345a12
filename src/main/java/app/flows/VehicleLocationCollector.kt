/*
 * Collects route ids: each id sends a gRPC request for that route's vehicles, converts them to
 * locations and passes them downstream.
 */
package app.flows

import by.syvetia.transport.data.grpc.convertVehicleInfoToTransportLocation

class VehicleLocationCollector(
    private val owner: RouteRepository,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<Any?>>,
) : kotlinx.coroutines.flow.FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val vehicles = messages.RouteRequest.newBuilder()
            .setRouteId(value)
            .build()
            .let { owner.remoteSource.stub.getRouteVehicles(it) }
            .vehiclesList
            .map { it.convertVehicleInfoToTransportLocation() }
        // The owner's shared list is replaced, so it holds only the latest route's vehicles.
        owner.pendingRequests.apply {
            clear()
            addAll(vehicles)
        }
        downstream.emit(owner.pendingRequests)
    }
}
