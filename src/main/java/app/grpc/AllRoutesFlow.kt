package app.grpc

import kotlinx.coroutines.flow.FlowCollector
import messages.EmptyMessage

class AllRoutesFlow(private val repository: RouteService) {
    /**
     * Despite the class name, this emits only the server time zone, once per invocation.
     */
    suspend operator fun invoke(emit: FlowCollector<Timezone>) {
        val empty = EmptyMessage.getDefaultInstance()
        emit.emit(repository.stub.getServerTimeZone(empty))
    }
}
