/*
 * Draws one row of a trip's stop list: a vertical timeline with a dot on the left, the stop name
 * in the middle and the arrival time on the right. The caller's isFirst and isLast flags set the
 * colour of the line above and below the dot, and isCurrentStop switches the row to a blue
 * background with white text and dot. Two previews show the row with a short and with a very long
 * stop name.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun TripInfoItem(
    tripScheduleViewEntity: TripInfoItemViewEntity,
    isFirst: Boolean,
    isLast: Boolean,
    isCurrentStop: Boolean,
    modifier: Modifier = Modifier
) {
    // The first stop hides the line above the dot, the last stop hides the line below it
    val topLineColor = if (isFirst) {
        // The line is painted in the panel colour rather than removed, so its 1 dp width still
        // holds space and the dots stay in the same column on every row.
        TransportTheme.colors.bgLayerPanel
    } else {
        TransportTheme.colors.necklaceLineLight
    }

    val bottomLineColor = if (isLast) {
        TransportTheme.colors.bgLayerPanel
    } else {
        TransportTheme.colors.necklaceLineLight
    }

    // Only the current stop gets this fixed blue fill, so every item drawn on it below switches to
    // white.
    val backgroundColor = if (isCurrentStop) Color(0xFF75B3FF) else TransportTheme.colors.bgLayerPanel

    // Padding comes before background, so a 1 dp uncoloured margin is left around the fill. This
    // also separates neighbouring highlighted rows.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .padding(1.dp)
            .background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the dot and name all the width the time text does not need, so the time
        // is never pushed off the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The line column and the dot are stacked and centred, so the dot sits where the top
            // and bottom lines meet.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top line takes half the height. The second line then fills the height
                    // left below it, so together they span the whole row.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight(0.5f)
                            .width(1.dp)
                            .background(topLineColor),
                        color = topLineColor
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(bottomLineColor),
                        color = bottomLineColor
                    )
                }

                // Clipping to CircleShape turns the 3 dp square into a round dot.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(if (isCurrentStop) Color.White else TransportTheme.colors.necklaceDot)
                )
            }

            // The start padding sits outside the weight and the vertical padding inside it. Names
            // longer than two lines are cut off with an ellipsis.
            Text(
                text = tripScheduleViewEntity.stopName,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
                    .padding(vertical = 6.dp),
                color = if (isCurrentStop) Color.White else TransportTheme.colors.textListRest,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TransportTheme.typography.regularP1
            )
        }

        // When the stop is not current, the time is drawn in the menu text colour at 54% alpha, so
        // it looks dimmer than the name.
        Text(
            text = tripScheduleViewEntity.time,
            modifier = Modifier.padding(end = 16.dp),
            color = if (isCurrentStop) Color.White else TransportTheme.colors.menuButtonText.copy(
                0.54f
            ),
            style = TransportTheme.typography.mediumP2
        )
    }
}

/**
 * A normal row at a fixed 52 dp height.
 */
@Preview
@Composable
private fun PreviewTripInfoItem() {
    TransportTheme {
        TripInfoItem(
            tripScheduleViewEntity = TripInfoItemViewEntity(
                time = "20:02",
                stopName = "ул.Гамарника",
                stopId = 0L,
                sortedId = 1,
            ),
            isFirst = false,
            isLast = false,
            isCurrentStop = false,
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Here the repeated name needs more than two lines, so at 108 dp height this preview shows the
 * ellipsis cut-off.
 */
@Preview
@Composable
private fun PreviewTripInfoItemLongName() {
    TransportTheme {
        TripInfoItem(
            tripScheduleViewEntity = TripInfoItemViewEntity(
                time = "20:02",
                stopName = "ул.Гамарника ул.Гамарника ул.Гамарника ул.Гамарника ул.Гамарника ул.Гамарника ул.Гамарника",
                stopId = 0L,
                sortedId = 1,
            ),
            isFirst = false,
            isLast = false,
            isCurrentStop = false,
            modifier = Modifier
                .height(108.dp)
                .fillMaxWidth()
        )
    }
}
