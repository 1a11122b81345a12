/*
 * Renders the top of a metro stop's info screen. It shows a horizontally scrolling row of station
 * chips, coloured by the line derived from each routeId, with the arrival time under each chip and
 * a pulsing GPS marker on live entries. The collapsed action buttons sit below the row. One
 * infinite transition produces a scale value that every GPS marker reads through
 * LocalPulsingScale. A chip tap hands its entry to openTimetableActivity, and the path button
 * calls createPath.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.MetroChip
import by.syvetia.transport.presentation.compose.components.getMetroBackgroundColorByLineId
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.components.InfinityPulsingGps
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.presentation.compose.components.toText
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoCollapsedButtons
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Sample data covers GPS and non-GPS entries and routes of the three lines, so line colours and both
 * time styles show up in the preview.
 */
@Composable
private fun PreviewStopInfoTopHeaderForMetro() {
    TransportTheme {
        // stopData is not passed, so the preview uses the default StopData() built by the
        // parameter default.
        StopInfoTopHeaderPartForMetro(
            list = listOf(
                ScoreboardRouteInfoViewEntity(
                    type = 5, number = "", endStop = "Метро Пушкинская", routeId = 1046, infoList = listOf(29),
                    trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(29), isGps = true, isMetro = true
                ),
                ScoreboardRouteInfoViewEntity(
                    type = 5, number = "", endStop = "Уручье", routeId = 2070, infoList = listOf(17),
                    trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(17), isGps = false, isMetro = true
                ),
                ScoreboardRouteInfoViewEntity(
                    type = 5, number = "", endStop = "Пас", routeId = 3094, infoList = listOf(18),
                    trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(18), isGps = true, isMetro = true
                ),
                ScoreboardRouteInfoViewEntity(
                    type = 5, number = "", endStop = "Уручье", routeId = 4118, infoList = listOf(17),
                    trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(17), isGps = false, isMetro = true
                ),
                ScoreboardRouteInfoViewEntity(
                    type = 5, number = "", endStop = "Пас", routeId = 5142, infoList = listOf(18),
                    trafficCategory = 0, routeCategory = 0, time = TypeOfTime.Time(18), isGps = true, isMetro = true
                )
            ),
            openTimetableActivity = {},
            createPath = {}
        )
    }
}

/**
 * Entries are drawn in list order. An empty list produces no chips and no arrow icon, but the
 * buttons below are still shown with stopData.
 */
@Composable
fun StopInfoTopHeaderPartForMetro(
    list: List<ScoreboardRouteInfoViewEntity>,
    stopData: StopData = StopData(),
    openTimetableActivity: (ScoreboardRouteInfoViewEntity) -> Unit,
    createPath: () -> Unit,
) {
    // One transition serves the whole header, so all GPS markers pulse in step on a shared clock
    // instead of each running its own.
    val infiniteTransition = rememberInfiniteTransition("StopInfoTopHeaderPartForMetroTransition")
    // The scale runs from 0.5 to 1 over 1200 ms, then back again because of RepeatMode.Reverse, so
    // one full pulse lasts 2400 ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "StopInfoTopHeaderPartForMetroAnimate",
    )
    // The column stacks the chip row above the collapsed buttons.
    Column {
        // The row is fixed at 77dp with 16dp of top padding. That leaves 61dp for the chip, the
        // 6dp gap and the time line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TransportTheme.colors.background)
                .height(77.dp)
                .padding(top = 16.dp)
        ) {
            // Items are added one by one inside forEachIndexed without keys, so each item is
            // identified by its position. Each route adds a spacer and a chip column, and the last
            // route also adds the arrow. Five routes give 5 × 2 + 1 = 11 items.
            LazyRow {
                list.forEachIndexed { index, routeInfo ->
                    item {
                        // takeIf yields 16dp only for index 0 and null otherwise, and the elvis
                        // then falls back to 12dp. This gives a 16dp leading margin before the
                        // first chip and 12dp gaps between the later ones.
                        Spacer(modifier = Modifier.width(16.dp.takeIf { index == 0 } ?: 12.dp))
                    }

                    item {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The chip colour is found in two steps: getTypeIdByRouteId turns
                            // routeInfo.routeId into a line type id, and
                            // getMetroBackgroundColorByLineId maps that id to a colour.
                            MetroChip(
                                stationName = routeInfo.endStop,
                                modifier = Modifier
                                    .clickable {
                                        // The tapped entry is copied with isMetro set to
                                        // true, so the timetable screen receives it marked as a
                                        // metro station whatever the incoming flag was; endStop is
                                        // passed back unchanged.
                                        openTimetableActivity(
                                            routeInfo.copy(endStop = routeInfo.endStop, isMetro = true)
                                        )
                                    },
                                color = getMetroBackgroundColorByLineId(
                                    MetroLineType.getTypeIdByRouteId(
                                        routeInfo.routeId
                                    )
                                )
                            )

                            // This sets a 6dp vertical gap between the chip and its time line.
                            Spacer(modifier = Modifier.height(6.dp))

                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Only GPS entries get the marker and its trailing spacer. Non-GPS
                                // entries show the time text alone, centred under the chip.
                                if (routeInfo.isGps) {
                                    // The pulse value is passed as a lambda, not a Float, so
                                    // readers of LocalPulsingScale pick up each animation frame
                                    // without this whole item recomposing on every tick.
                                    CompositionLocalProvider(
                                        LocalPulsingScale provides { scale },
                                    ) {
                                        // The marker reads the pulse through LocalPulsingScale
                                        // provided just above, not through a parameter.
                                        InfinityPulsingGps()
                                    }
                                    // This sets a 4dp gap between the pulsing marker and the time
                                    // text.
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                // The time is rendered by toText on routeInfo.time. GPS entries
                                // use the online colour and all others use textMain, so live times
                                // stand out from non-GPS ones.
                                Text(
                                    text = routeInfo.time.toText(),
                                    style = TransportTheme.typography.regularP5,
                                    color = if (routeInfo.isGps) TransportTheme.colors.online else TransportTheme.colors.textMain
                                )
                            }
                        }
                    }

                    // lastIndex is list.size - 1, so the arrow is appended once, after the final
                    // route. For an empty list the loop body never runs, so no arrow is added.
                    if (index == list.lastIndex) {
                        item {
                            // The icon is a fixed 16dp and has no click handler of its own. Its
                            // contentDescription comes from a string resource, so screen readers
                            // announce it.
                            Icon(
                                modifier = Modifier.size(16.dp),
                                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_forward),
                                contentDescription = stringResource(R.string.details_ico_content_description),
                                tint = TransportTheme.colors.textBrand
                            )
                        }
                    }
                }
            }
        }

        // The first argument is fixed to false here, so the full-timetable button is not shown.
        StopInfoCollapsedButtons(
            false,
            data = stopData,
            createPathClick = createPath,
            openFullTimetable = { },
        )
    }
}
