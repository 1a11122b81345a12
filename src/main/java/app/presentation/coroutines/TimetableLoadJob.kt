/*
 * Runs favoritesStopUseCase for the timetable's stop id. Unlike TimetableFetchJob, it passes a
 * zero id through as well.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel

internal class TimetableLoadJob(
    private val timetableViewModel: TimetableViewModel,
) {

    suspend fun invoke() {
        timetableViewModel.favoritesStopUseCase.execute(timetableViewModel.stopId)
    }
}
