/*
 * Loads the routes of the timetable's stop through timetableStopUseCase, and does nothing when
 * stopId is 0.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel

internal class TimetableFetchJob(private val timetableViewModel: TimetableViewModel) {

    suspend fun invoke() {
        timetableViewModel.stopId.takeIf { stopId ->
            stopId != 0L
        }?.let { stopId ->
            timetableViewModel.timetableStopUseCase.loadRoutes(stopId)
        }
    }
}
