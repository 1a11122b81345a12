/*
 * Selectable row for schedule filter bottom sheets, with the same fields as the settings row but
 * typed by the schedule filter sheet type.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools

import androidx.annotation.StringRes
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType

data class ScheduleBottomSheetElement(
    @StringRes
    val title: Int,
    val id: Int,
    val isChecked: Boolean,
    val type: ScheduleFilterBottomSheetType
)
