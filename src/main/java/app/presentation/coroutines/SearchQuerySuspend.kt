/*
 * Returns address matches for a search query of at least three characters.
 */
package app.presentation.coroutines

import app.favorite.model.Place
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

suspend fun searchQuerySuspend(
    model: SearchViewModel,
    query: CharSequence
): List<Place> {
    // Shorter queries, such as "Mi" with length 2, return an empty list without calling the
    // repository.
    return if (query.length < 3) emptyList()
    else model.geoCoderRepository.searchAddress(query.toString())
}
