/*
 * Picks a place id for a search result stop, depending on whether all regions are enabled in the
 * current search state. It then runs getPlacePoint with the stop's ids and that place id on the
 * repository's IO dispatcher.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.withContext

class SearchStopPlaceLoader(
    private val viewModel: SearchViewModel,
    private val stopItem: StopInfoItem,
) {
    suspend fun load() {
        val placeId = StopInfoItem.getPlaceIdByEnablingRegions(
            stopItem,
            viewModel.searchState.state.value.isAllRegionsEnabled
        )
        withContext(viewModel.stopsRepository.dispatchers.io) {
            getPlacePoint(viewModel.stopsRepository, stopItem.ids, placeId)
        }
    }
}
