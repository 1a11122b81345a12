package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.StopViewModel

suspend fun stopLastIdSuspend(model: StopViewModel) {
    // Enqueues work only when a matching stop id is found; a null result does nothing.
    model.stopsRepository.findOutdatedStopsVersion()?.let {
        model.workManager.enqueue(id = it)
    }
}
