/*
 * Saves a searched address to local storage. The address item is mapped to an entity whose place
 * id depends on the all-regions setting, and the insert then runs on the local store's IO
 * dispatcher. The caller suspends until the insert block returns.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem.Companion.getPlaceIdByEnablingRegions
import by.syvetia.transport.presentation.compose.screens.search.state.MapperKt
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import repository.InsertAddressLambda

class SaveAddressLambda(
    private val viewModel: SearchViewModel,
    private val addressItem: AddressInfoItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val searchedAddressesUseCase = viewModel.geoCoderRepository
        // Read once at call time from the current search state, so a later toggle does not change
        // an address already being saved.
        val allRegionsEnabled = viewModel.searchState.value.isAllRegionsEnabled
        val entity = MapperKt.mapToAddressInfoEntity(
            addressItem, addressItem.getPlaceIdByEnablingRegions(allRegionsEnabled)
        )
        val repository = searchedAddressesUseCase.localStore
        withContext(repository.dispatcher.io, InsertAddressLambda(repository, entity))
    }
}
