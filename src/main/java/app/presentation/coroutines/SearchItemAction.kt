package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem.Companion.getPlaceIdByEnablingRegions
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.coroutineScope

/**
 * Records a chosen search result in the search history (searched_routes, searched_stops, or the
 * address with searched_addresses), with the place it was searched in; the store written depends
 * on the item's runtime type, and nothing is returned here.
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
                RouteInfoPlaceLoader(viewModel, searchItem).load()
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
                coroutineScope { SaveAddressLambda(viewModel, searchItem)(this) }
            }
        }
    }
}
