/*
 * Publishes search results, marking them Empty only when nothing matched and the search field has
 * text, otherwise Success.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.SearchResultType
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

internal suspend fun SearchViewModel.collectSearchResults(places: List<Any?>) {
    mutableSearchResult.emit(
        searchResult.value.copy(
            searchResultType = if (places.isEmpty() && searchField.currentValue().text.isNotEmpty()) {
                SearchResultType.Empty
            } else {
                // An empty list with an empty field also counts as Success, as when the search box
                // has been cleared.
                SearchResultType.Success
            },
            places = places
        )
    )
}
