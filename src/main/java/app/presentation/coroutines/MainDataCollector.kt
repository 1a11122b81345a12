/*
 * Feeds filter-disabling events from the route repository back into its state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flows.RoutesEvent

internal suspend fun MainViewModel.collectMainData() {
    // distinctUntilChanged runs before the filter, so a differing event between two equal
    // DisableFilter events lets the second through.
    routeRepository.events.distinctUntilChanged().transformLatest { event ->
        (event as? RoutesEvent.DisableFilter)?.let { emit(it) }
    }.collect {
        routeRepository.setState(it)
    }
}
