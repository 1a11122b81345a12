/*
 * Draws a full-size, theme-coloured column holding a lazy list with one StaticTimetableItem per
 * hour of the schedule. Each row gets the same next hour and minute and the same trip callback.
 * When the list first appears, it jumps to a given row index once. A divider is drawn under every
 * row except the last.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.screens.staticTimetable.components.StaticTimetableItem
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * scrollTo is an index into list, not an hour value; modifier applies to the outer column only.
 */
@Composable
fun ScrollablePartOfPage(
    list: List<ScheduleViewEntity>,
    nextHour: Int,
    nextMinute: Int,
    scrollTo: Int,
    modifier: Modifier = Modifier,
    onOpenTripInfo: (Long) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // Keyed on Unit, so the jump runs only when this composable first enters composition; a later
    // change to scrollTo does not scroll the list again.
    LaunchedEffect(Unit) {
        // scrollToItem moves at once with no animation, so the list opens already positioned at
        // that row.
        lazyListState.scrollToItem(scrollTo)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = TransportTheme.colors.background,
                shape = RectangleShape,
            ),
    ) {
        LazyColumn(
            state = lazyListState,
        ) {
            // With three rows, indices 0 and 1 show a divider and index 2, the last, does not.
            itemsIndexed(list) { index, item ->
                StaticTimetableItem(
                    nextHour = nextHour,
                    nextMinute = nextMinute,
                    hour = item.hour,
                    minutes = item.minutes,
                    isShowDivider = index != list.lastIndex,
                    onOpenTripInfo = onOpenTripInfo,
                )
            }
        }
    }
}

/**
 * Preview with three hours, the next departure at 9:40 and scrolling starting at row 0.
 */
@Preview
@Composable
private fun PreviewScrollablePartOfPage() {
    TransportTheme {
        ScrollablePartOfPage(
            list = listOf(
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
            nextHour = 9,
            nextMinute = 40,
            scrollTo = 0,
            onOpenTripInfo = { _ -> Unit },
        )
    }
}
