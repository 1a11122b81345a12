package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the search query to the places use case.
 */
class SearchQueryEmitLambda(
    val viewModel: SearchViewModel,
    val query: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the query is accepted; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.placesUseCase.searchQuery
            .emit(query)
    }
}
