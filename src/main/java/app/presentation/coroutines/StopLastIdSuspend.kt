package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.StopViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun stopLastIdSuspend(model: StopViewModel) {
    // Enqueues work only when a matching stop id is found; a null result does nothing.
    model.stopsRepository.findOutdatedStopsVersion()?.let {
        model.workManager.enqueue(id = it)
    }
}

/**
 * [stopLastIdSuspend] as the block MapFragment launches on the stop view model's scope (the stop
 * layer switched on or off: outdated stops are loaded again).
 */
@Suppress("UNUSED_PARAMETER")
class StopLastIdSuspend(private val model: StopViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopLastIdSuspend(model)
}
