/*
 * Brings the view model's per-stop route map and its stop list in line with a fresh list of
 * favorite stops with their routes. Records are mapped to stop view entities. The map then loses
 * keys for stops that are gone, gains missing routes for known stops, and gets a new state list
 * for new stops. Only after the map is settled are the stops refreshed, the loading flag flipped
 * and the stop list emitted.
 */
package app.presentation.coroutines

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import app.favorite.model.FavoriteStopWithRoutes

suspend fun FavoriteStopsUpdate(viewModel: FavoriteStopsViewModelV2, records: List<FavoriteStopWithRoutes>) {
    val mappedStops = records.map {
        StopFavoriteViewEntity(
            stopId = it.stopId,
            stopName = it.stopName,
            stopNameEn = it.stopNameEn,
            stopNameNational = it.stopNameNational,
            label = it.stopLabel,
            latitude = it.latitude,
            longitude = it.longitude
        )
    }

    // Example: with map keys {1, 2, 3} and records with ids {2, 4}, stops 1 and 3 are removed,
    // stop 2 is merged and stop 4 gets a new list.
    val existingStops = viewModel.routeFavoritesByStop.keys
    val newStopIds = records.map { it.stopId }.toSet()

    // Remove stops which no longer exist in database
    (existingStops - newStopIds).forEach { removedStopId ->
        viewModel.routeFavoritesByStop.remove(removedStopId)
    }

    // Records are handled in order. A repeated stopId is merged into the list built by its first
    // occurrence instead of replacing it.
    records.forEach { stop ->
        // Check if the list of route favorites exists
        if (viewModel.routeFavoritesByStop.containsKey(stop.stopId)) {
            val list = viewModel.routeFavoritesByStop[stop.stopId] ?: emptyList<RouteFavoriteForStopViewEntity>().toMutableList()
            // Routes are matched by routeId, so only routes not yet listed for this stop are
            // appended. Routes already present stay as they are, including their finishStop state.
            stop.routes.forEach { route ->
                if (!list.map { it.routeId }.contains(route.routeId)) {
                    // Appends to the list stored in the map rather than to the local fallback, so
                    // the change reaches the stored state.
                    viewModel.routeFavoritesByStop[stop.stopId]?.add(
                        RouteFavoriteForStopViewEntity(
                        routeId = route.routeId,
                        stopId = stop.stopId,
                        number = route.number,
                        startStop = route.startStop,
                        finishStop = mutableStateOf(route.finishStop),
                        startStopEn = route.startStopEn,
                        finishStopEn = route.finishStopEn,
                        startStopNational = route.startStopNational,
                        finishStopNational = route.finishStopNational,
                        type = route.type,
                        trafficCategory = route.trafficCategory,
                        routeCategory = route.routeCategory,
                        isMetro = route.isMetro,
                        metroLineType = route.metroLineType
                    )
                    )
                }
            }
        } else {
            // create a new list of routes for the key if it does not exist
            viewModel.routeFavoritesByStop[stop.stopId] = stop.routes.map { route ->

                RouteFavoriteForStopViewEntity(
                    routeId = route.routeId,
                    stopId = stop.stopId,
                    number = route.number,
                    startStop = route.startStop,
                    finishStop = mutableStateOf(route.finishStop),
                    startStopEn = route.startStopEn,
                    finishStopEn = route.finishStopEn,
                    startStopNational = route.startStopNational,
                    finishStopNational = route.finishStopNational,
                    type = route.type,
                    trafficCategory = route.trafficCategory,
                    routeCategory = route.routeCategory,
                    isMetro = route.isMetro,
                    metroLineType = route.metroLineType
                )
            }.toMutableStateList()
        }
    }

    // Runs last, so anything reading uiState sees a route map that already matches the new stops.
    with(viewModel) {
        refreshAllStops(viewModel)
        // Inverts the current value rather than setting a fixed one, so each update changes the
        // flag once.
        loadingState.value = !loadingState.value
        uiState.emit(uiState.value.copy(listOfStops = mappedStops))
    }
}
