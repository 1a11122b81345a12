package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.FavoriteRoutesRepositoryImpl

internal suspend fun FavoriteRoutesViewModel.loadFavoriteRoutes() {
    (favoritesRepository as FavoriteRoutesRepositoryImpl).database.getAll()
        .flowOn(favoritesRepository.dispatcherProvider.io)
        .map { favoriteRoutes ->
            favoriteRoutes.map { route ->
                mapFavoriteRoute(
                    id = route.routeId,
                    number = route.number,
                    startStop = route.startStop,
                    startStopEn = route.startStopEn,
                    startStopNational = route.startStopNational,
                    finishStop = route.finishStop,
                    finishStopEn = route.finishStopEn,
                    finishStopNational = route.finishStopNational,
                    routeType = route.routeType,
                    trafficType = route.trafficCategory,
                )
            }
        }
        .collectLatest(routeState::emit)
}
