/*
 * Sends an empty request through the stub's getServerTimeZone call and emits the single Timezone
 * reply to the collector.
 */
package app.grpc

import kotlinx.coroutines.flow.FlowCollector
import messages.EmptyMessage
import messages.GrpcVehicleEntity as Timezone

class AllRoutesFlow(private val repository: GrpcModule) {
    suspend operator fun invoke(emit: FlowCollector<Timezone>) {
        val empty = EmptyMessage.getDefaultInstance()
        emit.emit(repository.stub.getServerTimeZone(empty))
    }
}
