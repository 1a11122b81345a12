/*
 * Loads routes for the current timetable stop; a stopId of 0 skips the load entirely.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel

suspend fun timetableRouteLoadSuspend(model: TimetableRWViewModel) {
    val params = model.currentTimetableState
    if (params.stopId != 0L) {
        model.routesUseCase.loadRoutes(stopId = params.stopId)
    }
}
