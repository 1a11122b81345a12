/*
 * Finds the next departure in a timetable and builds a flat schedule snapshot around it. Cells are
 * parsed into minutes, rows become sorted minutes of the day, and buildPlainSchedule locates the
 * row holding the chosen departure.
 */
package app.nexttime

import app.schedule.ScheduleResult
import app.schedule.ScheduleSnapshot
import by.syvetia.transport.data.grpc.entities.GrpcScheduleItem
import by.syvetia.transport.data.grpc.response.MinuteItem
import by.syvetia.transport.data.grpc.response.Schedule

/**
 * The departure a timetable of [schedules] marks as the next one: the first at or after
 * [startHour]:[startMinute] (or after minute of the day [preferredMinutes] when given), the first of
 * the day when none is left. With [scrollToClosest] false (a day other than today) it is the first
 * of the day. [hour] and [minute] are 0 when there is no departure at all.
 */
class ScheduleComputation(
    startHour: Int,
    startMinute: Int,
    schedules: List<Schedule>,
    preferredMinutes: Int?,
    scrollToClosest: Boolean,
) {
    val hour: Int
    val minute: Int

    init {
        // One cell may hold several minutes, so each row expands to hour*60+minute values, and
        // sorting frees the search from row order. Example: hour 7 with cell "05 20" gives 425 and
        // 440.
        val departures = schedules.flatMap { row ->
            row.minutes.flatMap { departureMinutes(it.minute) }.map { row.hour * 60 + it }
        }.sorted()
        val from = preferredMinutes ?: (startHour * 60 + startMinute)
        // When no departure is at or after from, the first of the day is taken. Example: a start
        // of 8:30 (510) with departures 425 and 440 picks 425, that is 7:05.
        val next = if (scrollToClosest) departures.firstOrNull { it >= from } ?: departures.firstOrNull()
        else departures.firstOrNull()
        hour = (next ?: 0) / 60
        minute = (next ?: 0) % 60
    }
}

/** The minutes a timetable cell holds: one ("05") or several of the hour ("05 20 35"). */
internal fun departureMinutes(cell: String): List<Int> = cell.split(' ', ',').mapNotNull { it.trim().toIntOrNull() }

/** The items as a LinkedHashSet (equal items once, in their order). */
fun <T> toCollectionLinkedHashSet(items: Iterable<T>): LinkedHashSet<T> = items.toCollection(LinkedHashSet())

/**
 * The flat timetable of a day with few timetable rows: one row per item in [schedule]'s order, scrolled to
 * the next departure when [scrollToClosest], headed by [fallbackText] (the route's end stop).
 */
fun buildPlainSchedule(
    schedule: List<GrpcScheduleItem>,
    @Suppress("UNUSED_PARAMETER") loader: ScheduleLoader2,
    startHour: Int,
    startMinute: Int,
    scrollToClosest: Boolean,
    fallbackText: String,
): ScheduleSnapshot {
    // Items whose hour text is not an integer are dropped. Each remaining item becomes its own row
    // with a single cell, so equal hours produce several rows.
    val rows = schedule.mapNotNull { item ->
        item.hour.trim().toIntOrNull()?.let { Schedule(hour = it, minutes = listOf(MinuteItem(minute = item.minutes, trainId = item.tripId))) }
    }
    val next = ScheduleComputation(startHour, startMinute, rows, null, scrollToClosest)
    val targetIndex = if (scrollToClosest) {
        // The row is matched by hour and minute, so with duplicate times the first match wins.
        // maxOf turns a miss (-1), as with an empty schedule, into 0.
        maxOf(rows.indexOfFirst { row -> row.hour == next.hour && row.minutes.any { next.minute in departureMinutes(it.minute) } }, 0)
    } else 0
    return ScheduleResult(
        schedule = rows,
        targetIndex = targetIndex,
        startHour = next.hour,
        startMinute = next.minute,
        headerText = fallbackText,
    )
}
