/*
 * Builds a sample MoreDirectionSuccess state for previews and renders MoreDirectionPage with it
 * and a trip callback that does nothing. The state has two tab labels and two identical schedule
 * pages. Each page lists hours 9 through 14 with one minute entry each, all with id 0L, followed
 * by the same three numbers: 0, 14 and 15. Both lists have two entries, so the page's pager count,
 * the smaller of the two sizes, is 2, and both samples show. PreviewMoreDirectionPage passes this
 * lambda to TransportTheme as its content, so the preview is rendered inside the app theme.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.SchedulePageViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity

/**
 * The lambda is stored in a property of a singleton object, so it is created once and reused by
 * every preview that reads it. Being internal, it can only be used from within this module.
 * Changing the sample data here changes what the preview shows, but no production screen uses it.
 */
object ComposableSingletonsMoreDirectionPageKt {
    // Preview content for MoreDirectionPage with two sample directions
    internal val lambda1: @Composable () -> Unit = {
        val state = StaticTimetableDataStateViewEntity.MoreDirectionSuccess(
            listOf(
                "\u0413\u0440\u0443\u0448\u0435\u0432\u0441\u043a\u0430\u044f \u043a\u043e\u0442\u043e\u0440\u0430\u044f \u043e\u0447\u0435\u043d\u0431 \u0434\u043b\u0438\u043d\u043d\u0430\u044f \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u044b\u0432\u0430\u044b \u0430\u044b\u0432\u0430 \u044b",
                "\u041c\u0430\u043b\u0438\u043d\u043e\u0432\u043a\u0430",
            ),
            listOf(
                SchedulePageViewEntity(
                    listOf(
                        ScheduleViewEntity(9, listOf(MinuteItemViewEntity("13", 0L))),
                        ScheduleViewEntity(10, listOf(MinuteItemViewEntity("17", 0L))),
                        ScheduleViewEntity(11, listOf(MinuteItemViewEntity("16", 0L))),
                        ScheduleViewEntity(12, listOf(MinuteItemViewEntity("12", 0L))),
                        ScheduleViewEntity(13, listOf(MinuteItemViewEntity("29", 0L))),
                        ScheduleViewEntity(14, listOf(MinuteItemViewEntity("45", 0L))),
                    ),
                    0,
                    14,
                    15,
                ),
                SchedulePageViewEntity(
                    listOf(
                        ScheduleViewEntity(9, listOf(MinuteItemViewEntity("13", 0L))),
                        ScheduleViewEntity(10, listOf(MinuteItemViewEntity("17", 0L))),
                        ScheduleViewEntity(11, listOf(MinuteItemViewEntity("16", 0L))),
                        ScheduleViewEntity(12, listOf(MinuteItemViewEntity("12", 0L))),
                        ScheduleViewEntity(13, listOf(MinuteItemViewEntity("29", 0L))),
                        ScheduleViewEntity(14, listOf(MinuteItemViewEntity("45", 0L))),
                    ),
                    0,
                    14,
                    15,
                ),
            ),
        )
        MoreDirectionPage(
            state = state,
            onOpenTripInfo = {},
        )
    }
}
