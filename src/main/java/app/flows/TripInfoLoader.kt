/*
 * Fetches one trip's schedule over gRPC at a chosen level and copies the reply into GrpcTripInfo,
 * keeping start and finish stops and times.
 */
package app.flows

import app.grpc.GrpcModule
import by.syvetia.transport.data.grpc.entities.GrpcTripInfo
import by.syvetia.transport.data.grpc.entities.GrpcTripInfoItem

class TripInfoLoader(val grpcModule: GrpcModule) {
    suspend fun fetchTripInfo(level: Int, tripId: Long): GrpcTripInfo {
        // Runs before the stub call so the request is made at the given level.
        grpcModule.setLevel(level)
        val req = messages.LongValue.newBuilder()
        req.setValue(tripId)
        // The trip id is sent wrapped in a LongValue message.
        val resp = req.build().let { grpcModule.stub.getTripSchedule(it) }
        return resp.let {
            // Items keep reply order; only their time field is rebuilt from title and minutes.
            GrpcTripInfo(
                it.startStopName,
                it.startTime,
                it.finishStopName,
                it.finishTime,
                it.itemsList.map { item ->
                    // Time shown as "<title>:<minutes>"
                    GrpcTripInfoItem(
                        item.getTitle() + ":" + item.minutes,
                        item.stopName,
                        item.count,
                        item.level,
                    )
                },
            )
        }
    }
}
