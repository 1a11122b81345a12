package app.handlers

import app.flows.MappedFlow
import app.flow.FlowMapper
import app.sync.StateCollector
import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

class PlacesLoadCoroutine(val activity: MainActivity) {
    suspend fun run(scope: CoroutineScope) {
        val places = activity.placesViewModel.value.placesUseCase.repository.observePlaces()
        val mapped = MappedFlow(places, 17)
        // transformLatest cancels unfinished work for an older place list when a newer one is
        // emitted, so only the newest reaches the collector.
        val latest = MappedFlow(mapped, 22).transformLatest(FlowMapper(null, activity, 4))
        latest.collect(StateCollector(8, activity, scope))
    }
}
