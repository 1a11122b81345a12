/*
 * Loads the schedule between two stops, starting at the current hour and minute. It maps the
 * response to a data state and emits a copy of the current timetable state that carries it.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import java.util.Calendar

internal suspend fun loadStaticTimetable(viewModel: StaticTimetableViewModel, fromStopId: Long, toStopId: Long, directionId: Int) {
    val calendar = Calendar.getInstance()
    // directionId is passed as dayOfWeek. Scrolling to the closest entry is requested only when
    // the current state is flagged isToday, and routeEndStop serves as the fallback text.
    val response = viewModel.timetableSource.loadSchedule(
        fromId = fromStopId,
        toId = toStopId,
        dayOfWeek = directionId,
        startHour = calendar.get(Calendar.HOUR_OF_DAY),
        startMinute = calendar.get(Calendar.MINUTE),
        scrollToClosest = viewModel.timetableState.value.isToday,
        fallbackText = viewModel.timetableState.value.routeEndStop,
    )
    val dataState = viewModel.timetableMapper.mapToViewEntityDataState(response)
    // isOneDirection is false only for MoreDirectionSuccess and true for every other data state.
    viewModel.timetableState.emit(viewModel.timetableState.value.copy(
        dataState = dataState,
        isOneDirection = dataState !is StaticTimetableDataStateViewEntity.MoreDirectionSuccess,
    ))
}
