package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import app.favorite.model.FavoriteStopEntity
import entity.FavoriteStopRouteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import repository.FavoriteStopsRepositoryImpl
import repository.InsertFavoriteStopLambda

/**
 * Saves the current stop as a favourite together with every route shown in its timetable.
 */
class TimetableRouteIdsLambda(
    private val viewModel: TimetableViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favoritesStopUseCase = viewModel.favoritesStopUseCase
        val routes = viewModel.timetable.routes
        val stopId = viewModel.stopId
        val stopEntity = FavoriteStopEntity(stopId, "")
        // Duplicates are removed so each route id is linked to the stop only once, e.g. routes [A,
        // A, B] give two link rows.
        val routeIds = routes
            .map { it.scoreboardRouteInfo.routeId }
            .distinct()
            .map { FavoriteStopRouteEntity(it, stopId) }
        val repository = favoritesStopUseCase.repository as FavoriteStopsRepositoryImpl
        withContext(
            repository.dispatchers.io,
            InsertFavoriteStopLambda(repository, stopEntity, routeIds, null)
        )
    }
}
