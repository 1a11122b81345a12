package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.appcompat.view.menu.f_2
import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity

/**
 * Holds the preview sample for ScrollablePartOfPage. nextHour 11 and nextMinute 15 fall inside the
 * sample's hour range of 9 to 14. scrollTo 0 starts the list at its first entry.
 */
object ComposableSingletonsScrollablePartOfPageKt {
    // Preview content for ScrollablePartOfPage with a sample timetable
    internal val lambda1: @Composable () -> Unit = {
        val timetable = listOf(
            ScheduleViewEntity(9, f_2.u("13", 0L)),
            ScheduleViewEntity(10, f_2.u("17", 0L)),
            ScheduleViewEntity(11, f_2.u("16", 0L)),
            ScheduleViewEntity(12, f_2.u("12", 0L)),
            ScheduleViewEntity(13, f_2.u("29", 0L)),
            ScheduleViewEntity(14, f_2.u("45", 0L)),
        )
        ScrollablePartOfPage(
            list = timetable,
            nextHour = 11,
            nextMinute = 15,
            scrollTo = 0,
            onOpenTripInfo = {},
        )
    }
}
