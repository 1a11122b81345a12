/*
 * Marks the search result as loading, then hands the query to the view model's updateSearchQuery.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.SearchResult
import by.syvetia.transport.presentation.compose.screens.search.state.SearchResultType
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun SearchRunner(viewModel: SearchViewModel, query: String, paddingValues: CoroutineScope) {
    // The loading state is set only when the search text is non-empty. The query update still runs
    // when the text is empty.
    if (viewModel.searchTextState.value.text.isNotEmpty()) {
        viewModel.mutableSearchResult.emit(viewModel.searchResult.value.copy(type = SearchResultType.Loading))
    }

    viewModel.updateSearchQuery(viewModel, query)
}
