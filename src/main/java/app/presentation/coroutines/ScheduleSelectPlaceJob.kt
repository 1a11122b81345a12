/*
 * Handles a place picked on the schedule screen. A place whose selected id is not empty is saved
 * by SchedulePlaceSaveLambda in its own coroutine on the given scope. The layout state is then
 * emitted with the place selected.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScheduleSelectPlaceJob(
	private val flow: CoroutineScope,
	private val scheduleViewModel: ScheduleViewModel,
) {

	suspend fun invoke(place: PlaceEntityViewEntity) {
		if (place.isEmptySelectedPlaceId().not()) {
			flow.launch(
				block = SchedulePlaceSaveLambda(
					scheduleViewModel = scheduleViewModel,
					place = place,
				),
			)
		}
		// This runs at once; it does not wait for the save launched above.
		scheduleViewModel.layoutState.emit(
			value = scheduleViewModel.visibleLayoutState.value.copy(
				selectedPlace = place,
				isPlaceSaved = true,
			),
		)
	}
}
