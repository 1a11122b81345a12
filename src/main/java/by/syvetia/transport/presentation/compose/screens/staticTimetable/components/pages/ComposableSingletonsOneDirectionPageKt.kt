/*
 * Builds a sample OneDirectionSuccess state for previews, with six hourly entries from 9 to 14,
 * the numbers 0, 12 and 22, and one direction label. It then renders OneDirectionPage with that
 * state and a callback that ignores the trip id.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.appcompat.view.menu.f_2
import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.ScheduleViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity

/**
 * The singleton keeps one instance of the preview lambda, which preview code can pass as
 * composable content.
 */
object ComposableSingletonsOneDirectionPageKt {
    // Preview content for OneDirectionPage with a single sample direction
    internal val lambda1: @Composable () -> Unit = {
        val state = StaticTimetableDataStateViewEntity.OneDirectionSuccess(
            listOf(
                ScheduleViewEntity(9, f_2.u("13", 0L)),
                ScheduleViewEntity(10, f_2.u("17", 0L)),
                ScheduleViewEntity(11, f_2.u("16", 0L)),
                ScheduleViewEntity(12, f_2.u("12", 0L)),
                ScheduleViewEntity(13, f_2.u("29", 0L)),
                ScheduleViewEntity(14, f_2.u("45", 0L)),
            ),
            0,
            12,
            22,
            "\u0413\u0440\u0443\u0448\u0435\u0432\u0441\u043a\u0430\u044f",
        )
        OneDirectionPage(
            state = state,
            onOpenTripInfo = {},
        )
    }
}
