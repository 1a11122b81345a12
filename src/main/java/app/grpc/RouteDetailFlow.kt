/*
 * Sets the repository level to routeId, then requests the scoreboard for placeId and emits every
 * streamed EgtsContext as one list.
 */
package app.grpc

import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.FlowCollector
import messages.LongIdsMessage
import messages.MediaConfig as EgtsContext

class RouteDetailFlow(
    private val repository: GrpcModule,
    val routeId: Int,
    val placeId: Long
) {
    suspend operator fun invoke(emit: FlowCollector<List<EgtsContext>>) {
        repository.setLevel(routeId)

        val request = LongIdsMessage.newBuilder()
            .setValue(placeId)
            .build()

        // toList suspends until the channel closes, so the collector gets nothing before the
        // stream ends.
        emit.emit(repository.stub.getScoreboard(request).toList())
    }
}
