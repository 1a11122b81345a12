/*
 * Reads the language once, then hands each allRegionsEnabled value to SearchRegionToggleLambda. A
 * newer value cancels the handling of the older one.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal class SearchCityLoadJob(private val searchViewModel: SearchViewModel) {

    suspend fun invoke() {
        val language = searchViewModel.localeManager.getLanguage()

        searchViewModel.allRegionsEnabled.collectLatest(
            SearchRegionToggleLambda(
                viewModel = searchViewModel,
                language = language
            )
        )
    }
}
