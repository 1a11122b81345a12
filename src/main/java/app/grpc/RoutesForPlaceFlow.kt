/*
 * Loads the Route items for placeId from getAllRoutesByPlace with the level fixed at 1. It logs
 * before and after the load, then emits the collected list once.
 */
package app.grpc

import android.util.Log
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.FlowCollector
import messages.RecordMessage as Route
import messages.RoutesRequest

class RoutesForPlaceFlow(
    private val repository: GrpcModule,
    private val placeId: Long
) {
    suspend operator fun invoke(emit: FlowCollector<List<Route?>>) {
        // The level here is the constant 1, not a routeId.
        repository.setLevel(1)
        Log.i("GrpcModule", "Start load routes For Place $placeId")
        val request = RoutesRequest.newBuilder()
            .setPlaceId(placeId)
            .build()
        val routes = repository.stub.getAllRoutesByPlace(request).toList()
        // The logged count is the size of the fully drained list.
        Log.i("GrpcModule", "Loaded For Place $placeId - ${routes.size} Routes")
        emit.emit(routes)
    }
}
