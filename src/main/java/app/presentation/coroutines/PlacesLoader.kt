/*
 * Suspends the caller until the view model's places use case returns from syncing places.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.PlacesViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun PlacesLoader(viewModel: PlacesViewModel, paddingValues: CoroutineScope) {
    viewModel.placesUseCase.syncPlaces()
}
