/*
 * Holds a composable lambda that renders a fixed pair of DayOfWeekItem entries with hard-coded
 * labels and no-op callbacks.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object DayOfWeekItemComposables {

    // Two day items side by side, the second one selected
    internal val dayOfWeekItemsRow: @Composable () -> Unit = {
        Row {
            DayOfWeekItem("Понедельник", false, 0, {}, {})
            // The 20 dp spacer keeps the two items apart, since the Row adds no spacing between
            // its children by itself.
            Spacer(Modifier.width(20.dp))
            DayOfWeekItem("Вторник", true, 1, {}, {})
        }
    }
}
