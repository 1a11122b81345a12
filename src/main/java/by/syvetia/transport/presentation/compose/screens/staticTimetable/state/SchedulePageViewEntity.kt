/*
 * One tab page of the multi-direction timetable: hour rows, the row to scroll to and the next
 * departure.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.state

data class SchedulePageViewEntity(
    val timetable: List<ScheduleViewEntity>,
    val scrollToPosition: Int,
    val nextHour: Int,
    val nextMinute: Int
)
