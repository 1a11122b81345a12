/*
 * Picks the place id flow to follow, the search place when enabled is true and the current place
 * otherwise, and collects it into the search state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import usecases.PlaceFlow

/**
 * Collects the search place or the current place, depending on the flag, into the search state.
 */
class SearchRegionToggleLambda(
    val viewModel: SearchViewModel,
    val language: String,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        val places =
            if (enabled) {
                val placesUseCase = viewModel.placesUseCase
                // Only this branch drops repeated equal ids before PlaceFlow.
                PlaceFlow(placesUseCase.currentSearchPlaceId().distinctUntilChanged(), placesUseCase, 0)
                    .flowOn(Dispatchers.IO)
            } else {
                val placesUseCase = viewModel.placesUseCase
                PlaceFlow(placesUseCase.currentPlaceId(), placesUseCase, 1)
                    .flowOn(Dispatchers.IO)
            }
        // flowOn moves only upstream work to the IO dispatcher; SearchLanguageLambda runs in the
        // caller's context, and this call suspends until the flow ends.
        places.collectLatest(SearchLanguageLambda(viewModel, language))
    }
}
