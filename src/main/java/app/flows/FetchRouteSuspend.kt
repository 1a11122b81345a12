package app.flows

import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.entities.GrpcScheduleInfo
import messages.Metadata
import app.grpc.GrpcClient

class FetchRouteSuspend(
    private val holder: GrpcClient,
    private val fromId: Long,
    private val toId: Long
) {
    /**
     * Asks the server for the timetable (GetSchedule) of route [toId] at stop [fromId] (ScheduleLoader2's
     * two ids) and returns it converted to the local type.
     */
    suspend operator fun invoke(): GrpcScheduleInfo {
        return holder.client
            .stub
            .getSchedule(
                Metadata.newBuilder()
                    .setStopId(fromId)
                    .setRouteId(toId)
                    .build()
            )
            .convertToLocalType()
    }
}
