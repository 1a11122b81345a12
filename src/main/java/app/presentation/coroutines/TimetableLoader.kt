package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel

/**
 * Контроллер для передачи запроса в UseCase и дальнейшей передаче
 * данных в ViewModel.
 */
class TimetableLoader(
    private val viewModel: TimetableViewModel,
) {

    /**
     * Запрашивает расписание остановки и передаёт полученные данные в ViewModel.
     */
    suspend fun load() {
        // The collection keeps running for as long as the use case flow emits, and every timetable
        // replaces the state in the ViewModel.
        viewModel.timetableStopUseCase.timetableRoutes.collect { timetable ->
            viewModel.updateTimetableState(timetable)
        }
    }
}
