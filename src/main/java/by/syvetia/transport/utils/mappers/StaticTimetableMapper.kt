/*
 * Turns a schedule snapshot into the static timetable screen's state: an empty snapshot becomes
 * the empty state, and a result becomes a one-direction success whose rows keep the snapshot's
 * hour order.
 */
package by.syvetia.transport.utils.mappers

import app.schedule.EmptySchedule
import app.schedule.ScheduleResult
import app.schedule.ScheduleSnapshot
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity

/** The static timetable screen's mapper: ScheduleLoader2's day timetable as the screen's data state. */
class StaticTimetableMapper {
    /**
     * A when expression without else compiles only because these two cases cover every
     * ScheduleSnapshot; each minute keeps its trainId beside it, and targetIndex becomes the
     * scroll position.
     */
    fun mapToViewEntityDataState(snapshot: ScheduleSnapshot): StaticTimetableDataStateViewEntity =
        when (snapshot) {
            is EmptySchedule -> StaticTimetableDataStateViewEntity.IsEmpty
            is ScheduleResult -> StaticTimetableDataStateViewEntity.OneDirectionSuccess(
                timetable = snapshot.schedule.map { row ->
                    ScheduleViewEntity(row.hour, row.minutes.map { MinuteItemViewEntity(it.minute, it.trainId) })
                },
                scrollToPosition = snapshot.targetIndex,
                nextHour = snapshot.startHour,
                nextMinute = snapshot.startMinute,
                endOfStop = snapshot.headerText,
            )
        }
}
