/*
 * Collects lists of places into the main screen's state. Only the places list is swapped; every
 * other field keeps the value it had.
 */
package app.presentation.coroutines

import app.favorite.model.PlaceEntity
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind-5 step of the merged app.ui.compose.ActivityCallback, as MainStateCollectJob uses it:
 * each places list replaces the list in the main screen's state (the one NearestPlaceUpdate picks
 * the nearest place from); the nearest place and its name stay.
 */
class MainPlacesCollector(private val viewModel: MainViewModel) : FlowCollector<List<PlaceEntity>> {
    override suspend fun emit(value: List<PlaceEntity>) {
        // Each emission replaces the list wholesale, so an empty list leaves the state with no
        // places.
        viewModel.uiState.emit(viewModel.uiState.value.copy(placeId = value))
    }
}
