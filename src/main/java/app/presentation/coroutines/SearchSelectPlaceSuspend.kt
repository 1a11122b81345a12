/*
 * Clears the loading flag, runs the place selection for each allRegionsEnabled value, then records
 * the chosen place in the search state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun searchSelectPlaceSuspend(model: SearchViewModel, place: PlaceViewEntity) {
    model.mutableSearchState.emit(
        model.mutableSearchState.value.copy(
            isLoading = false
        )
    )
    // collectLatest cancels a running selection when a new value arrives and returns only when the
    // allRegionsEnabled flow completes.
    model.allRegionsEnabled.collectLatest { selectPlaceCoroutine(model, place, it) }
    // Runs only after that collection ends, so lastSearchText and placeId are set last.
    model.mutableSearchState.emit(
        model.mutableSearchState.value.copy(
            lastSearchText = place.name,
            placeId = place.id,
            isLoading = false
        )
    )
}
