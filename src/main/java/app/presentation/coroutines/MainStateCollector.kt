/*
 * Inserts stops each time the places repository's state becomes Close, ignoring consecutive equal
 * states and every other state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flows.PlacesRepository as StopsRepository

internal suspend fun MainViewModel.collectMainState() {
    stopsRepository.stateFlow.distinctUntilChanged()
        .transformLatest { state ->
            if (state is StopsRepository.State.Close) emit(state)
        }
        .collectLatest {
            // collectLatest cancels an insert still running when a later Close arrives after a
            // different state.
            stopsRepository.insertStops()
        }
}
