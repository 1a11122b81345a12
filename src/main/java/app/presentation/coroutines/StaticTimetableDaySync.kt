/*
 * Publishes a timetable state, then copies its day into selectedIndex.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel

internal suspend fun staticTimetableDaySync(viewModel: StaticTimetableViewModel, state: StaticTimetableState) {
    viewModel.timetableState.emit(state)
    // Reads the day back from the flow, not from state, so selectedIndex matches what the flow
    // holds after emit.
    viewModel.selectedIndex = viewModel.timetableState.value.day
}
