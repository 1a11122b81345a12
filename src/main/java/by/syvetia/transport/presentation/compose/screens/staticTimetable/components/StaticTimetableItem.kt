/*
 * Renders one hour of a static timetable as a row, with a fixed-width hour label on the left and
 * that hour's departure minutes wrapped into a flow layout on the right. Each minute is a tappable
 * chip that passes its trip id to the caller's callback. The chip whose hour and minute match the
 * given next departure gets highlight colours, and an optional divider closes the row.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.MinuteItemViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import com.google.accompanist.flowlayout.FlowRow

/**
 * The opt-in is needed because the clickable Surface overload used below is experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MinuteItem(
    entity: MinuteItemViewEntity,
    isNextMinute: Boolean,
    onClick: (Long) -> Unit
) {
    val bgMinute = if (isNextMinute) {
        TransportTheme.colors.bgMinute
    } else {
        TransportTheme.colors.buttonTertiaryFill
    }

    // The fixed 50×28 dp size makes every chip the same width, so wrapped chips line up in
    // columns.
    Surface(
        onClick = { onClick(entity.tripId) },
        modifier = Modifier
            .height(28.dp)
            .width(50.dp),
        shape = RoundedCornerShape(4.dp),
        color = bgMinute
    ) {
        Box(contentAlignment = Alignment.Center) {
            val textColor = if (isNextMinute) {
                TransportTheme.colors.textMinuteSelected
            } else {
                TransportTheme.colors.textMain
            }
            Text(
                text = entity.minute,
                color = textColor
            )
        }
    }
}

@Composable
fun StaticTimetableItem(
    nextHour: Int,
    nextMinute: Int,
    hour: Int,
    minutes: List<MinuteItemViewEntity>,
    isShowDivider: Boolean = false,
    onOpenTripInfo: (Long) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 76 dp width keeps the minute area starting at the same x position whatever the
        // number of digits in the hour.
        Column(
            modifier = Modifier.width(76.dp)
        ) {
            // The text is the hour number joined to a localized suffix, so hour 7 shows "7"
            // followed by the resource text. The 17 dp top padding sits close to the flow row's 16
            // dp.
            Text(
                text = hour.toString() + stringResource(id = R.string.hour),
                modifier = Modifier.padding(start = 20.dp, top = 17.dp),
                style = TextStyle(
                    color = TransportTheme.colors.menuButtonText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                FlowRow(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(end = 16.dp),
                    mainAxisSpacing = 4.dp,
                    crossAxisSpacing = 4.dp
                ) {
                    // Chips appear in list order, and an empty list leaves only the hour label.
                    minutes.forEach { minute ->
                        // Highlight the upcoming departure within the current hour
                        val isNextMinute = hour == nextHour && nextMinute == minute.minute.toInt()
                        MinuteItem(
                            entity = minute,
                            isNextMinute = isNextMinute,
                            onClick = onOpenTripInfo
                        )
                    }
                }
                // The divider is off by default, so the caller chooses which rows get one.
                if (isShowDivider) {
                    Divider(color = TransportTheme.colors.bgDividerGray)
                }
            }
        }
    }
}

@Preview
@Composable
fun StaticTimetableListItemsPreview() {
    TransportTheme {
        // With an empty minutes list, the preview shows only the "0" hour label.
        StaticTimetableItem(
            nextHour = 0,
            nextMinute = 0,
            hour = 0,
            minutes = listOf(),
            onOpenTripInfo = {}
        )
    }
}
