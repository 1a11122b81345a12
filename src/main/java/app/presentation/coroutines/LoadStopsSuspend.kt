package app.presentation.coroutines

import app.grpc.GrpcClient
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo

/**
 * The routes the server's scoreboard (GetScoreboard, level 1) shows at favourite stop [stopId] with
 * their next arrivals; empty when the call fails.
 */
internal suspend fun loadStopsSuspend(grpcClient: GrpcClient, stopId: Long): List<GrpcScoreboardRouteInfo> =
    grpcClient.client.fetchScoreboard(1, stopId).map { it.convertToLocalType() }
