/*
 * Holds a composable lambda that renders Schedule with an empty state, no-op callbacks and a fresh
 * navigation controller.
 */
package by.syvetia.transport.presentation.compose.screens.schedule

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState

object ComposableSingletons {
    /**
     * The navigation controller is remembered inside this lambda's own composition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Schedule(
            NewScheduleState.getEmpty(),
            {},
            { _ -> },
            rememberNavController(),
        )
    }
}
