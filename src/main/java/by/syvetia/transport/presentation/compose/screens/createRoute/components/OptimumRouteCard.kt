/*
 * Draws one clickable card that summarizes a suggested route from an OptimumRouteViewEntity: total
 * duration and arrival time, a day label, the first vehicle's icon and number with the wait before
 * it starts, the boarding stop, and a wrapping row of route elements. The caller supplies the Days
 * lookup, which turns the arrival day into a name, and SettingsTimeData, which gives the current
 * time of day for the waiting countdown. A tap passes the same item back through onClick; the card
 * keeps no state of its own.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import com.google.accompanist.flowlayout.FlowRow
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.constants.ConstantsKt
import by.syvetia.transport.utils.ui.StyleConstants
import java.util.concurrent.TimeUnit

/**
 * Each recomposition reads only the given item, days and time, so the card changes only when the
 * caller passes new values; the opt-in covers the clickable Material Surface.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptimumRouteCard(
    item: OptimumRouteViewEntity,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    days: Days,
    time: SettingsTimeData,
    onClick: (OptimumRouteViewEntity) -> Unit
) {
    // The whole surface is the click target, so a tap anywhere on the card calls onClick with the
    // item it was built from.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = TransportTheme.colors.bgLayerPanel,
        elevation = 4.dp,
        onClick = { onClick(item) }
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier
                .padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 16.dp)
                .fillMaxWidth()
        ) {
            // SpaceBetween pushes the duration column to the left edge and the day and departure
            // column to the right edge.
            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text(
                        text = item.pathDuration,
                        modifier = androidx.compose.ui.Modifier.height(22.dp),
                        style = TransportTheme.typography.boldH3
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.arrival_time, item.arrivalTime),
                        color = TransportTheme.colors.textHint,
                        style = TransportTheme.typography.regularP6
                    )
                }
                // The whole right-hand column, with its day label, icon, number and waiting time,
                // is left out when firstType equals 6.
                if (item.firstType != 6) {
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // Today and tomorrow use localized words; any other day falls back to the
                        // name that days.get returns for arrivalDay.
                        val dateString = when {
                            item.arrivalIsToday -> stringResource(R.string.today)
                            item.arrivalIsTomorrow -> stringResource(R.string.tomorrow)
                            else -> days.get(item.arrivalDay).name
                        }
                        Text(
                            text = dateString,
                            color = TransportTheme.colors.textHint,
                            fontSize = 11.sp,
                            style = TransportTheme.typography.regularP5
                        )
                        Row(
                            modifier = androidx.compose.ui.Modifier.wrapContentWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(
                                    id =
                                    StyleConstants.getColoredIconIdByType(
                                        item.firstType
                                    )
                                ),
                                contentDescription = null,
                                modifier = androidx.compose.ui.Modifier
                                    .size(15.dp)
                            )
                            // When firstType equals 4, only the icon and the waiting time are
                            // shown, with no route number.
                            if (item.firstType != 4) {
                                // The number's color comes from the same firstType that chooses
                                // the icon, so the two stay matched.
                                Text(
                                    text = item.number,
                                    color = colorResource(
                                        StyleConstants.getColorIdByTypeForTimetable(
                                            item.firstType
                                        )
                                    ),
                                    fontSize = 14.sp
                                )
                            }
                            // Inside this initializer, time still refers to the SettingsTimeData
                            // parameter; only after this line does the name mean the formatted
                            // string.
                            val time = stringResource(
                                R.string.waiting_time,
                                if (item.startIsToday) {
                                    // Minutes from now until the start time of the day
                                    val waitingTime =
                                        (item.startTime % 1440) - time.currentMillisInDay / 60_000L

                                    // A wait under an hour is shown in minutes only, so the 35
                                    // from the example above appears as 35 minutes.
                                    if (waitingTime < 60L) {
                                        stringResource(R.string.min, waitingTime)
                                    } else {
                                        // Longer waits are split into whole hours and the
                                        // remaining minutes; a wait of 125 becomes 2 h 5 min.
                                        stringResource(
                                            R.string.h_min,
                                            waitingTime / 60L,
                                            waitingTime % 60L
                                        )
                                    }
                                } else {
                                    // When the start is not today, the clock time is shown instead
                                    // of a countdown: the start in minutes is converted to
                                    // milliseconds and formatted as HH:mm.
                                    ConstantsKt.convertDate(TimeUnit.MINUTES.toMillis(item.startTime.toLong()), "HH:mm")
                                }
                            )
                            // One line with an ellipsis keeps a long waiting text from wrapping
                            // under the icon.
                            Text(
                                text = time, modifier = androidx.compose.ui.Modifier
                                    .padding(start = 4.dp), fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // The boarding-stop line is skipped when fromStop is empty, so no blank labelled row
            // appears.
            if (item.fromStop.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.from_stop, item.fromStop),
                    modifier = androidx.compose.ui.Modifier.padding(top = 5.dp),
                    color = TransportTheme.colors.textMain,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    style = TransportTheme.typography.regularP3
                )
            }
            Row(
                modifier = androidx.compose.ui.Modifier.padding(top = 16.dp)
            ) {
                // FlowRow wraps route elements onto new lines when they do not fit the width, with
                // 4 dp between items on both axes.
                FlowRow(
                    mainAxisSpacing = 4.dp,
                    crossAxisSpacing = 4.dp,
                    content = {
                        item.routeElements.forEach {
                            // Each element is drawn in list order by RouteItemCard.
                            RouteItemCard(it)
                        }
                    }
                )
            }
        }
    }
}

/**
 * This preview wraps the theme but passes no content into it.
 */
@Preview
@Composable
private fun PreviewOptimumRouteCard() {
    TransportTheme {
    }
}
