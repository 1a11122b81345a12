/*
 * Builds the schedule filter bottom sheet state for the given type and emits it to the view
 * model's bottom sheet state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun ScheduleBottomSheetUpdate(viewModel: ScheduleViewModel, type: ScheduleFilterBottomSheetType, paddingValues: CoroutineScope) {
    val state = viewModel.buildBottomSheetState(type)
    viewModel.bottomSheetState.emit(state)
}
