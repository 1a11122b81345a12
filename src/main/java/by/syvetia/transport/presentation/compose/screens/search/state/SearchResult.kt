/*
 * Pairs one result type with the search items shown under it.
 */
package by.syvetia.transport.presentation.compose.screens.search.state

data class SearchResult(
    val type: SearchResultType,
    val list: List<SearchItem>,
)
