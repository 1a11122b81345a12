/*
 * Keeps mutableTrainTypes set to the train types mapped from the latest routes emission,
 * suspending while the flow is collected.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import kotlinx.coroutines.flow.map

suspend fun timetableRouteCollectSuspend(model: TimetableRWViewModel) {
    model.routesUseCase.routes
        .map { model.mapTrainTypes(it) }
        .collect { model.mutableTrainTypes.value = it }
}
