/*
 * Groups the minute entries listed under one hour of the timetable.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.state

data class ScheduleViewEntity(
    val hour: Int,
    val minutes: List<MinuteItemViewEntity>,
)
