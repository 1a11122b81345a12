/*
 * Runs the search pipeline. Each query text, sent again whenever refreshFlow fires, is searched in
 * routes and stops using the current region and filter settings. The two result lists are joined,
 * routes first, and passed through computeSearchResultsUseCase before collectSearchResults
 * publishes them. flatMapLatest drops the searches for an older text as soon as a newer one
 * arrives.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import app.coroutine.jobs.b0_2

internal suspend fun SearchViewModel.observeSearch() {
    // The region id from refreshFlow is discarded and serves only to trigger a repeat search; the
    // settings are read again for each search. Results appear only after both searches have
    // emitted at least once.
    b0_2.R(
        combine(
            searchQuery,
            refreshFlow.mapLatest { placesUseCase.currentSearchRegionId },
        ) { queryText, _ -> queryText }
    )
        .flatMapLatest { queryText ->
            combine(
                routesRepository.searchRoutes(
                    searchQuery = queryText,
                    onlyStops = placesUseCase.onlyStops,
                    regionId = placesUseCase.currentSearchRegionId,
                    filteredByRegion = placesUseCase.filteredByRegion
                ),
                stopsRepository.searchStops(
                    searchQuery = queryText,
                    regionId = placesUseCase.currentSearchRegionId,
                    filteredByRegion = placesUseCase.filteredByRegion,
                    splittingByName = true
                )
            ) { routes, stops ->
                computeSearchResultsUseCase(searchQuery = queryText, list = routes + stops)
            }
        }
        .collectLatest { res ->
            collectSearchResults(res)
        }
}
