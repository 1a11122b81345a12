package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import java.util.Calendar

internal suspend fun loadStaticTimetable(viewModel: StaticTimetableViewModel, fromStopId: Long, toStopId: Long, directionId: Int) {
    // The schedule is requested from the device's local hour and minute at the moment of loading.
    val calendar = Calendar.getInstance()
    val response = viewModel.timetableSource.loadSchedule(
        fromStopId = fromStopId,
        toStopId = toStopId,
        directionId = directionId,
        hour = calendar.get(Calendar.HOUR_OF_DAY),
        minutes = calendar.get(Calendar.MINUTE),
        isTodaySelected = viewModel.timetableState.value.isToday,
        routeEndStop = viewModel.timetableState.value.routeEndStop,
    )
    val dataState = viewModel.timetableMapper.mapToViewEntityDataState(response)
    viewModel.timetableState.emit(viewModel.timetableState.value.copy(
        dataState = dataState,
        isNotMoreDirection = dataState !is StaticTimetableDataStateViewEntity.MoreDirectionSuccess,
    ))
}
