/*
 * Records the timetable's stop as a favourite, together with links to every route shown in its
 * timetable. Both are written in one DAO call on the repository's IO dispatcher.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import app.favorite.model.FavoriteStopEntity
import app.favorite.model.FavoriteRouteForStopEntity as FavoriteStopRouteEntity
import app.repository.RouteRepositoryBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class TimetableRouteIdsLambda(
    private val viewModel: TimetableViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favoritesStopUseCase = viewModel.favoritesStopUseCase
        val routes = viewModel.timetable.routes
        val stopId = viewModel.stopId
        val stopEntity = FavoriteStopEntity(stopId, "")
        // Duplicate route ids collapse first, so a route listed several times yields one link
        // entity for this stop.
        val routeIds = routes
            .map { it.scoreboardRouteInfo.routeId }
            .distinct()
            .map { FavoriteStopRouteEntity(it, stopId) }
        // This cast throws ClassCastException if the use case holds another repository type.
        val repository = favoritesStopUseCase.repositories as RouteRepositoryBundle
        withContext(repository.dispatcher.io) { repository.routeDao.insertStop(stopEntity, routeIds) }
    }
}
