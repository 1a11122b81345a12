/*
 * Either reruns the search query update or stores the time source's value in the search state as
 * its search time.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.SearchState
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

class SearchStateJob(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke(value: Boolean) {
        // Zero selects the query update; otherwise the time is read again for the copy.
        if (viewModel.placesUseCase.timeSource.get() == 0L) {
            SearchViewModel.updateSearchQuery(viewModel, query)
        } else {
            val currentState =
                viewModel.mutableSearchState.value.copy(
                    searchTime = viewModel.placesUseCase.timeSource.get(),
                )
            viewModel.mutableSearchState.emit(currentState)
        }
    }
}
