/*
 * Replaces only the static timetable's data state with IsEmpty. Every other field of the current
 * state value is kept by the copy.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel

internal suspend fun StaticTimetableResetJob(model: StaticTimetableViewModel) {
    model.timetableState.emit(
        model.timetableState.value.copy(
            dataState = StaticTimetableDataStateViewEntity.IsEmpty
        )
    )
}
