/*
 * Identifies the two schedule sheets by a fixed integer, so the choice can travel as a dialog
 * argument.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.tools

/**
 * The schedule's two sheets. The dialog gets the sheet as its id in the arguments
 * ("BOTTOM_SHEET_TYPE_ID_KEY") and turns it back with [getById].
 */
enum class ScheduleBottomSheetType(val id: Int) {
    Filter(0),
    Layout(1);

    /**
     * Example: getById(1) gives Layout, and getById(7) falls back to Filter.
     */
    companion object {
        /** An unknown id gives the filter sheet. */
        fun getById(id: Int): ScheduleBottomSheetType = entries.firstOrNull { it.id == id } ?: Filter
    }
}
