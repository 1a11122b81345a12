/*
 * Streams the stored favourite routes into the favourites screen state. Each list the database
 * flow delivers is read on the repository's io dispatcher, turned into screen items and emitted as
 * a new FavoritesRouteState. The private mapper passes its named arguments to the item constructor
 * by position: local names, then English, then national. Because these are all strings, changing
 * that order would swap fields without a compile error.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.favorite.model.FavoriteRouteForFavoriteScreen
import app.repository.FavoriteRouteRepository
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState

/**
 * This suspends for as long as the database flow stays open, and the cast needs
 * favoritesRepository to be a FavoriteRouteRepository. flowOn moves only the upstream query to io;
 * mapping and emitting run in the caller's context. collectLatest cancels an unfinished emit when
 * a newer list arrives.
 */
internal suspend fun FavoriteRoutesViewModel.loadFavoriteRoutes() {
    (favoritesRepository as FavoriteRouteRepository).database.getAll()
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
                    routeType = route.type,
                    trafficType = route.trafficCategory,
                    routeCategory = route.routeCategory,
                )
            }
        }
        .collectLatest { routeState.emit(FavoritesRouteState(it)) }
}

/** One favourite route as the routes tab lists it (its metro line follows from its id). */
private fun mapFavoriteRoute(
    id: Long,
    number: String,
    startStop: String,
    startStopEn: String,
    startStopNational: String,
    finishStop: String,
    finishStopEn: String,
    finishStopNational: String,
    routeType: Int,
    trafficType: Int,
    routeCategory: Int,
) = FavoriteRouteForFavoriteScreen(
    id, number, startStop, finishStop, startStopEn, finishStopEn, startStopNational, finishStopNational,
    routeType, trafficType, routeCategory,
)
