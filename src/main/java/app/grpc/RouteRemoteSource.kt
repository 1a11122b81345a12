package app.grpc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messages.RecordMessage

/** The server as app.flows.RouteRepository reads routes from it: the graph's GrpcModule. */
typealias RouteRemoteSource = GrpcModule

/**
 * The routes running in the box between the corners (lt1, lg1) and (lt2, lg2) (GetRectangleRoutes),
 * as one list once the server's stream has ended.
 */
fun RouteRemoteSource.observeRegion(lt1: Double, lg1: Double, lt2: Double, lg2: Double): Flow<List<RecordMessage>> =
    flow { RoutesLoader(minOf(lt1, lt2), minOf(lg1, lg2), maxOf(lt1, lt2), maxOf(lg1, lg2), this@observeRegion).invoke(this) }

/** The routes of one place (GetAllRoutesByPlace). */
suspend fun RouteRemoteSource.fetchRouteList(placeId: Long): List<RecordMessage> = fetchRoutes(placeId)

/** The routes of one region (GetRoutesInfoByRegions). */
suspend fun RouteRemoteSource.fetchPlaceList(regionId: Long): List<RecordMessage> = fetchRouteDetails(regionId)
