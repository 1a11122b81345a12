/*
 * Switches the timetable state to the chosen day in loading mode, then starts loading that day's
 * timetable without waiting for it.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun StaticTimetableLoader2(viewModel: StaticTimetableViewModel, currentDay: Int, paddingValues: CoroutineScope) {
    // isToday compares selectedIndex with the day. For example, selectedIndex 3 and currentDay 3
    // give true.
    viewModel.timetableState.emit(
        viewModel.timetableState.value.copy(
            day = currentDay,
            isToday = viewModel.selectedIndex == currentDay,
            dataState = StaticTimetableDataStateViewEntity.Loading,
        ),
    )
    val stopId = viewModel.timetableState.value.stopId
    val routeId = viewModel.timetableState.value.routeId
    // Loading runs in the view model's own scope
    viewModel.scope.launch {
        // Because it is launched in the view model's scope, the load outlives this call and is not
        // cancelled with the caller.
        loadStaticTimetable(
            viewModel,
            stopId,
            routeId,
            currentDay,
        )
    }
}
