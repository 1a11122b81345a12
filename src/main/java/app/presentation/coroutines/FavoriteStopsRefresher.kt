/*
 * Refreshes arrival data for every requested stop, one stop at a time. It loads the stop's models
 * off the caller's context and turns each into a ScoreboardRouteInfo. From each route's info list
 * it takes the closest and second times and their GPS flags, and writes them with the end stop
 * into the matching route entity. After that it drops the stop's routes and syncs them again from
 * the same models.
 */
package app.presentation.coroutines

import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import by.syvetia.transport.utils.timetable.firstIsGps
import by.syvetia.transport.utils.timetable.getTime
import by.syvetia.transport.utils.timetable.secondIsGps
import kotlinx.coroutines.withContext

internal suspend fun refreshAllStops(viewModel: FavoriteStopsViewModelV2) {
    // Walks a copy: FavoriteStopsLoader refills the list at every database change, also mid-walk.
    for (stopId in viewModel.requestedStopIds.toList()) {
        App.instance
        val repositories = App.instance.repositories
        // Only the load runs on the logger's IO dispatcher. The mapping and entity updates below
        // continue on the caller's context.
        val stopModels = withContext(repositories.logger.ioDispatcher) {
            loadStopsSuspend(repositories.logger, stopId)
        }

        val grpcRoutes = stopModels.map { model ->
            ScoreboardRouteInfo(
                model.type,
                model.number,
                model.endStop,
                model.routeId,
                model.infoM,
                model.isScheduled1,
                model.isScheduled2,
                model.trafficCategory,
                model.routeCategory
            )
        }

        grpcRoutes.forEach { route ->
            val (closest, second) = getTime(route.infoList)
            // A stop with no entry in the map, or a route with no entity of the same routeId, is
            // skipped.
            viewModel.routeFavoritesByStop[stopId]
                ?.firstOrNull { it.routeId == route.routeId }
                ?.let { entity ->
                    entity.updateTime(closest, second, firstIsGps(route), secondIsGps(route), route.infoList)
                    entity.updateStops(route.endStop)
                }
        }

        // The drop and sync run after the per-route updates, and drop always comes before sync.
        // This happens even when nothing was updated.
        viewModel.dropStopRoutes(stopId)
        viewModel.syncStopRoutes(stopId, stopModels)
    }
}
