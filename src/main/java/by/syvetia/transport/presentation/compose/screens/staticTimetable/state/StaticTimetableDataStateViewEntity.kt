/*
 * Models the timetable screen's states as a sealed set that the UI can match exhaustively:
 * loading, empty, one direction or several.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.state

/**
 * Each subclass passes a fixed id: Loading 0, OneDirectionSuccess 1, MoreDirectionSuccess 2,
 * IsEmpty 3.
 */
sealed class StaticTimetableDataStateViewEntity(val id: Int) {
    /**
     * Has the same fields as SchedulePageViewEntity, plus endOfStop.
     */
    data class OneDirectionSuccess(
        val timetable: List<ScheduleViewEntity>,
        val scrollToPosition: Int,
        val nextHour: Int,
        val nextMinute: Int,

        val endOfStop: String
    ) : StaticTimetableDataStateViewEntity(id = 1)

    data class MoreDirectionSuccess(
        val tabs: List<String>,
        val pages: List<SchedulePageViewEntity>,
    ) : StaticTimetableDataStateViewEntity(id = 2)

    data object IsEmpty : StaticTimetableDataStateViewEntity(id = 3)

    data object Loading : StaticTimetableDataStateViewEntity(id = 0)
}
