package app.schedule

import by.syvetia.transport.data.grpc.response.Schedule

/**
 * What ScheduleLoader2 loads for one stop, route and day, before StaticTimetableMapper turns it into
 * the static timetable screen's data state.
 */
sealed class ScheduleSnapshot

/** No trip runs on the day asked for. */
data object EmptySchedule : ScheduleSnapshot()

/**
 * The day's trips by hour: [schedule] one row per hour, [targetIndex] the row to scroll to,
 * [startHour]:[startMinute] the next departure, [headerText] the end stop the route runs to.
 */
data class ScheduleResult(
    val schedule: List<Schedule>,
    val targetIndex: Int,
    val startHour: Int,
    val startMinute: Int,
    val headerText: String,
) : ScheduleSnapshot()
