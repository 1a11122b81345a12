package app.flows

import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.entities.GrpcRouteScoreboard
import messages.RouteRequest

/**
 * The next arrivals of route [routeId] at its stops, for direction A and direction B
 * (GetScoreboardByRoute); the route info screen shows the ones of its direction.
 */
suspend fun RouteRepository.loadScoreboard(routeId: Long): GrpcRouteScoreboard =
    remoteSource.stub.getScoreboardByRoute(
        RouteRequest.newBuilder()
            .setRouteId(routeId)
            .build()
    ).convertToLocalType()
