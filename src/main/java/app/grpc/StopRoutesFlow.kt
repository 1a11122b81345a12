/*
 * Sets the repository level to routeId, then asks getStopRouts for placeId's GtsRecord items and
 * emits them together as one list.
 */
package app.grpc

import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.FlowCollector
import messages.StopRouteMessage as GtsRecord
import messages.LongIdsMessage

class StopRoutesFlow(
    private val repository: GrpcModule,
    private val routeId: Int,
    private val placeId: Long
) {
    suspend operator fun invoke(emit: FlowCollector<List<GtsRecord>>) {
        repository.setLevel(routeId)
        // placeId is sent as the message's single value field.
        val message = LongIdsMessage.newBuilder()
            .setValue(placeId)
            .build()
        emit.emit(repository.stub.getStopRouts(message).toList())
    }
}
