/*
 * Wraps saving a chosen place through the places repository as a suspend function value; the scope
 * argument is not used.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the given place.
 */
class SchedulePlaceSaveLambda(
    val viewModel: ScheduleViewModel,
    val place: PlaceEntityViewEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Country, name and id are passed in that order, all taken from the view entity.
        viewModel.placesUseCase.repository.savePlace(place.country, place.placeName, place.placeId)
    }
}
