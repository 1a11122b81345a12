/*
 * Sealed bottom sheet states, each with its elements, a title string resource and a fixed id.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.state

import app.di2.R
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement

/**
 * Ids are fixed per case: None 0, MessageState 1, RouteState 2.
 */
sealed class BottomSheetUiState(val elements: List<ScheduleBottomSheetElement>, val title: Int, val id: Int) {

    /**
     * None has no elements to show.
     */
    object None : BottomSheetUiState(emptyList(), R.string.empty_string, 0)

    class MessageState(val elementsList: List<ScheduleBottomSheetElement>, val mTitle: Int) :
        BottomSheetUiState(elementsList, mTitle, 1)

    class RouteState(val elementsList: List<ScheduleBottomSheetElement>, val mTitle: Int) :
        BottomSheetUiState(elementsList, mTitle, 2)
}
