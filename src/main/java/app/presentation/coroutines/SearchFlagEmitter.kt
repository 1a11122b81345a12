/*
 * Emits the enabled flag given at construction into the search view model's
 * mutableAllRegionsEnabled.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel

class SearchFlagEmitter(
    private val viewModel: SearchViewModel,
    private val enabled: Boolean,
) {
    suspend fun emit() {
        viewModel.mutableAllRegionsEnabled.emit(enabled)
    }
}
