/*
 * Builds one StaticTimetableItem from hard-coded integers and a minute list, with an empty
 * minute-click handler, wrapped as a composable lambda.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity

internal object StaticTimetableItemComposables {

    /**
     * The eight minutes are zero-padded two-digit strings in ascending order, and every entry
     * carries 0L as its second value, so all of them are built with the same number.
     */
    internal val staticTimetableItemContent: @Composable () -> Unit = {
        StaticTimetableItem(
            11,
            10,
            11,
            listOf(
                MinuteItemViewEntity("01", 0L),
                MinuteItemViewEntity("12", 0L),
                MinuteItemViewEntity("15", 0L),
                MinuteItemViewEntity("19", 0L),
                MinuteItemViewEntity("28", 0L),
                MinuteItemViewEntity("36", 0L),
                MinuteItemViewEntity("48", 0L),
                MinuteItemViewEntity("56", 0L),
            ),
            onMinuteClicked = {},
        )
    }
}
