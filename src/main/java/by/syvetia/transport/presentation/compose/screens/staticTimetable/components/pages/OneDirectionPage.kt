/*
 * Shows the timetable for a single direction by passing the fields of a successful one-direction
 * state straight into the shared scrollable hour list, together with the trip-opening callback.
 * The hour rows, the next departure time and the starting scroll index all come from that state
 * object, so this page adds no logic of its own. A preview builds such a state by hand to render
 * the page inside the app theme.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Takes a state that is already resolved to the one-direction success case, so no loading or error
 * branch is needed here; the Long passed to onOpenTripInfo is the trip id of the tapped minute.
 */
@Composable
fun OneDirectionPage(
    state: StaticTimetableDataStateViewEntity.OneDirectionSuccess,
    onOpenTripInfo: (Long) -> Unit,
) {
    // The scroll index and the next hour and minute are forwarded unchanged, so the next departure
    // is judged entirely by the list component and the rows below it.
    ScrollablePartOfPage(
        list = state.timetable,
        nextHour = state.nextHour,
        nextMinute = state.nextMinute,
        scrollTo = state.scrollToPosition,
        onOpenTripInfo = onOpenTripInfo,
    )
}

/**
 * Renders the page with made-up data so it can be checked in the IDE preview without a view model.
 */
@Preview
@Composable
private fun PreviewOneDirectionPage() {
    TransportTheme {
        // Six rows, with hours 8 to 10 appearing twice, next departure set to 9:40 and scrolling
        // starting at row 0; the click handler ignores the id.
        OneDirectionPage(
            state = StaticTimetableDataStateViewEntity.OneDirectionSuccess(
                timetable = mutableStateListOf(
                    ScheduleViewEntity(
                        hour = 8,
                        minutes = listOf(MinuteItemViewEntity(minute = "35", tripId = 35L)),
                    ),
                    ScheduleViewEntity(
                        hour = 9,
                        minutes = listOf(MinuteItemViewEntity(minute = "45", tripId = 45L)),
                    ),
                    ScheduleViewEntity(
                        hour = 10,
                        minutes = listOf(MinuteItemViewEntity(minute = "25", tripId = 25L)),
                    ),
                    ScheduleViewEntity(
                        hour = 8,
                        minutes = listOf(MinuteItemViewEntity(minute = "35", tripId = 35L)),
                    ),
                    ScheduleViewEntity(
                        hour = 9,
                        minutes = listOf(MinuteItemViewEntity(minute = "45", tripId = 45L)),
                    ),
                    ScheduleViewEntity(
                        hour = 10,
                        minutes = listOf(MinuteItemViewEntity(minute = "25", tripId = 25L)),
                    ),
                ),
                scrollToPosition = 0,
                nextHour = 9,
                nextMinute = 40,
                endOfStop = "",
            ),
            onOpenTripInfo = { _ -> Unit },
        )
    }
}
