package app.stopinfo

import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's stop object flow into the header state. */
class StopObjectFlowCollector(private val host: StopInfoFragment) {

    /**
     * A new stop object cancels a header update that is still running and replaces it.
     */
    suspend fun run() = host.viewModel.stopObject.collectLatest(
        HeaderStateStopUpdater(host)::update
    )

}
