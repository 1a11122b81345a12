/*
 * Draws one row of a route's stop list: a vertical line segment with a dot on the left, the stop
 * name and up to two arrival times in the middle, and an arrow button at the end. The caller
 * passes the row state, a bundle for the stop and three callbacks. setArrivalInfo turns the row's
 * timetable into the pair of times shown. Tapping the row sends the bundle and the
 * isOpenFromSchedule flag to openStaticStopInfoScreen. The arrow button sends only the bundle to
 * openStaticTimetableScreen.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.components.toText
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.StopItemState
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.utils.timetable.isNotEmpty
import app.route.model.RouteScoreboardTimetable

/**
 * isOpenFromSchedule is not read here; it is only passed on to openStaticStopInfoScreen. The first
 * time from setArrivalInfo is always shown, and the second only when it is not empty.
 */
@Composable
fun RouteInfoStopItem(
    isOpenFromSchedule: Boolean,
    stopItemState: StopItemState,
    staticTimetableBundle: StaticStopInfoBundle,
    openStaticStopInfoScreen: (StaticStopInfoBundle, Boolean) -> Unit,
    openStaticTimetableScreen: (StaticStopInfoBundle) -> Unit,
    setArrivalInfo: (RouteScoreboardTimetable) -> Pair<TypeOfTime, TypeOfTime>
) {
    val necklaceLineLightColor = TransportTheme.colors.necklaceLineLight
    val backgroundColor = TransportTheme.colors.background
    // The result is not remembered, so setArrivalInfo runs again each time this item recomposes.
    val arrivalInfo = setArrivalInfo.invoke(stopItemState.routeScoreboardTimetable)
    // Inside this block, unqualified members resolve against routeScoreboardTimetable; its
    // nameStop is empty (toRouteStops), so the title is the route stop's name from the bundle.
    with(stopItemState.routeScoreboardTimetable) {
        // Padding comes before clickable, so the outer 2 dp margin does not respond to taps. The
        // rest of the row, including the line column, opens stop info.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .clickable { openStaticStopInfoScreen.invoke(staticTimetableBundle, isOpenFromSchedule) }
                .background(TransportTheme.colors.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Vertical line with a dot marking the stop; hidden above the first and below the last stop
            Column(
                modifier = Modifier.padding(start = 21.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The first stop still gets a 15 dp top segment, only in the background colour.
                // This keeps the dot at the same height in every row, near the first line of the
                // title (7 dp top padding plus half of its 22 sp line height). Above it, the line
                // simply looks absent.
                if (stopItemState.isFirst) {
                    Divider(
                        modifier = Modifier
                            .height(15.dp)
                            .width(3.dp)
                            .padding(start = 1.dp)
                            .background(backgroundColor),
                        color = backgroundColor
                    )
                } else {
                    Divider(
                        modifier = Modifier
                            .height(15.dp)
                            .width(3.dp)
                            .padding(start = 1.dp)
                            .background(necklaceLineLightColor),
                        color = necklaceLineLightColor
                    )
                }
                // The 4 dp dot sits between the top and bottom segments and is clipped to a
                // circle.
                Box(
                    Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(TransportTheme.colors.necklaceDot)
                )
                // The last stop's lower segment gets no fillMaxHeight and is drawn in the
                // background colour, so the line visibly ends at the dot.
                if (stopItemState.isLast) {
                    Divider(
                        modifier = Modifier
                            .width(3.dp)
                            .background(backgroundColor),
                        color = backgroundColor
                    )
                } else {
                    // fillMaxHeight stretches this segment over the height available to the
                    // column, so the line runs on toward the next row's top segment.
                    Divider(
                        modifier = Modifier
                            .width(3.dp)
                            .padding(start = 1.dp)
                            .fillMaxHeight()
                            .background(necklaceLineLightColor),
                        color = necklaceLineLightColor
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column the width that is left after the arrow button.
                // A long name is cut off instead of pushing the button out of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f)
                ) {
                    // The name wraps to at most two lines, and after that it ends in an ellipsis.
                    Text(
                        text = staticTimetableBundle.stopName,
                        modifier = Modifier.padding(top = 7.dp),
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2,
                        style = TextStyle(
                            color = TransportTheme.colors.textMain,
                            fontSize = 16.sp
                        )
                    )
                    Row(
                        modifier = Modifier.padding(bottom = 10.dp)
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                append(arrivalInfo.first.toText())
                                // If the first time renders as 12:05 and the second as 12:20, the
                                // line reads "12:05, 12:20". When the second is empty, only
                                // "12:05" is shown, with no trailing comma.
                                if (arrivalInfo.second.isNotEmpty()) {
                                    append(", ")
                                    append(arrivalInfo.second.toText())
                                }
                            },
                            color = TransportTheme.colors.textDescription,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
                // The button handles its own click, so a tap on the arrow opens the timetable
                // screen and not the stop info screen.
                IconButton(
                    onClick = { openStaticTimetableScreen.invoke(staticTimetableBundle) }
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * The preview wraps an empty body in the theme, so it shows no stop row.
 */
@Preview
@Composable
private fun RouteInfoItemPreview() {
    TransportTheme {
    }
}
