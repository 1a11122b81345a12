package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.transformLatest
import app.coroutine.jobs.b0_2

internal suspend fun MainViewModel.collectMainData() {
    // Every event other than DisableFilter is dropped before setState.
    b0_2.X(routeRepository.events).transformLatest { event ->
        (event as? RoutesEvent.DisableFilter)?.let { emit(it) }
    }.collect {
        routeRepository.setState(it)
    }
}
