/*
 * Forwards the given NewScheduleState to the schedule view model by emitting it into layoutState.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

class ScheduleStateEmitter(
    private val viewModel: ScheduleViewModel,
) {
    suspend fun emit(state: NewScheduleState) {
        viewModel.layoutState.emit(state)
    }
}
