/*
 * Draws one fixed-size 154 by 36 dp chip for picking a day in a list shown in a bottom sheet. The
 * caller decides which chip is selected and passes isSelected in. Selection only changes the
 * chip's fill and text colors. A tap reports the chip's index and then asks the caller to close
 * the sheet.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun DayOfWeekItem(
    title: String,
    isSelected: Boolean,
    index: Int,
    onDayChangedAction: (index: Int) -> Unit,
    closeBottomSheet: () -> Unit,
) {
    // One color serves as both the border and the fill, so selected chips show mainBlue and all
    // others show bgFilterItem.
    val bgColor = if (isSelected) {
        TransportTheme.colors.mainBlue
    } else {
        TransportTheme.colors.bgFilterItem
    }

    Box(
        modifier = Modifier
            .size(width = 154.dp, height = 36.dp)
            .border(
                border = BorderStroke(
                    0.dp, bgColor
                ), shape = RoundedCornerShape(8.dp)
            )
            .background(bgColor, RoundedCornerShape(8.dp)).clickable {
                // The index is reported before the sheet closes, so the caller already has the new
                // day when the dismissal runs.
                onDayChangedAction(index)
                closeBottomSheet()
            }, contentAlignment = Alignment.Center
    ) {
        // The text color also follows isSelected, so it contrasts with whichever background was
        // chosen.
        Text(
            text = title, style = TextStyle(
                fontSize = 14.sp,
                color = if (isSelected) TransportTheme.colors.textTransport else TransportTheme.colors.textMain,
            )
        )
    }
}

@SuppressLint("ViewModelConstructorInComposable")
@Preview
@Composable
fun DayOfWeekItemPreview() {
    TransportTheme {
        // Renders a selected chip titled "Сегодня" at index 1 with no-op callbacks.
        DayOfWeekItem("Сегодня", true, 1, {}, {})
    }
}
