/*
 * Exposes the day-of-week switch and two DayButton states, selected and unselected, as composable
 * lambdas with fixed arguments.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.runtime.Composable

internal object DayOfWeekSwitchComposables {

    /**
     * Only the selection callback is supplied, and it discards the chosen day.
     */
    internal val dayOfWeekSwitchContent: @Composable () -> Unit = {
        DayOfWeekSwitch(onDayOfWeekSelected = {})
    }

    internal val selectedMondayButton: @Composable () -> Unit = {
        DayButton(0, true, "Понедельник", onClick = {})
    }

    internal val tuesdayButton: @Composable () -> Unit = {
        DayButton(0, false, "Вторник", onClick = {})
    }
}
