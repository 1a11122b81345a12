package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem.Companion.getPlaceIdByEnablingRegions
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

/**
 * Loads full details for a chosen search result; the repository called depends on the item's
 * runtime type, and results are not returned here.
 */
class SearchItemAction(
    private val searchItem: SearchItem,
    private val viewModel: SearchViewModel
) {

    suspend fun run() {
        // The when is exhaustive over the three item types, so a new SearchItem subtype must be
        // handled here.
        when (searchItem) {
            is RouteInfoItem -> {
                viewModel.routesRepository.getRoute(searchItem.routeId)
            }

            is StopInfoItem -> {
                // The place id depends on the current all-regions toggle, read once at call time.
                viewModel.stopsRepository.getSingleStopInfo(
                    searchItem.ids,
                    searchItem.getPlaceIdByEnablingRegions(
                        viewModel.searchState.value.isAllRegionsEnabled
                    )
                )
            }

            is AddressInfoItem -> {
                viewModel.geoCoderRepository.getAddressById(searchItem.id)
            }
        }
    }
}
