/*
 * Follows the timetable use case's stops, expands each stop into timetable entities through the
 * view model's mapper, and publishes only the first entity of each emission.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * Collects the timetable stops and publishes the first direction entity.
 */
class TimetableCollectLambda(
    val viewModel: TimetableViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.timetableStopUseCase.stops
            .map { stopList ->
                stopList.flatMap { viewModel.mapper.createTimetables(it) }
            }.collect { stopRouteDirectionsEntities ->
                if (stopRouteDirectionsEntities.isNotEmpty()) {
                    // An emission that maps to no entities is skipped rather than published.
                    viewModel.stopRouteDirections.emit(stopRouteDirectionsEntities[0])
                }
            }
    }
}
