package app.presentation.coroutines

import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

internal suspend fun ScheduleViewModel.saveScheduleLayout(selectedType: ScheduleLayoutTypes) {
    // The layout id is stored under the SELECTED_LAYOUT_TYPE key.
    preferencesManager.putInt(
        selectedType.id,
        "SELECTED_LAYOUT_TYPE",
    )
    // Only layoutType changes; copy keeps every other field of the state.
    scheduleState.emit(
        scheduleState.value.copy(layoutType = selectedType),
    )
}
