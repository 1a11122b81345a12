/*
 * Watches the stored places and skips empty lists. For each non-empty list it waits for one
 * location fix and emits the nearest place, which a StateCollector built with selector 8 consumes
 * on the given scope.
 */
package app.handlers

import app.sync.StateCollector
import by.syvetia.transport.data.utils.LocationUtilsKt.getNearestPlaceEntity
import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class PlacesLoadCoroutine(val activity: MainActivity) {
    suspend fun run(scope: CoroutineScope) {
        val places = activity.placesViewModel.placesUseCase.placeDataSource.observePlaces()
        // Once places are stored, the detected city is the one nearest to the current location.
        val mapped = places.filter { it.isNotEmpty() }
        // transformLatest cancels a location request still pending for an older list when the
        // places change again.
        val latest = mapped.transformLatest { emit(getNearestPlaceEntity(activity.mainViewModel.locationManager.requestLocation().first(), it)) }
        latest.collect(StateCollector(8, activity, scope))
    }
}
