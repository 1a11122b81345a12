package app.flows

import by.syvetia.transport.data.grpc.convertToLocalType
import proto.routeRequest
import app.grpc.GrpcClient

class FetchRouteSuspend(
    private val holder: GrpcClient,
    private val fromId: Long,
    private val toId: Long
) {
    /**
     * Asks the server for the stops between the two ids and returns them converted to the local
     * type.
     */
    suspend operator fun invoke(): Any {
        return holder.client
            .stub
            .getRouteStops(
                routeRequest {
                    from = fromId
                    to = toId
                }
            )
            .convertToLocalType()
    }
}
