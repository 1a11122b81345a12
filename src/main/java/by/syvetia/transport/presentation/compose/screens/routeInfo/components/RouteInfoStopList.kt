/*
 * Shows a route's stops as a scrolling column, pairing each stop with the scoreboard entry at the
 * same index and passing each pair to RouteInfoStopItem. The column sits in a Surface that joins
 * nested scrolling with the surrounding view hierarchy. Taps in an item open a stop info screen or
 * a static timetable screen through the caller's callbacks. One shared flag gates both kinds of
 * tap, so only one opening can start within a half-second window.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.StopItemState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticTimetableInfoBundle
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.rememberViewInteropNestedScrollConnection
import dispatchers.AppDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.route.model.RouteScoreboardTimetable
import by.syvetia.transport.presentation.compose.components.fakeRouteInfoState
import by.syvetia.transport.presentation.compose.components.fakeTransportLocationState
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.utils.timetable.getTime

/**
 * The setArrivalInfo callback is handed to every row unchanged, so the caller decides how arrival
 * times are derived from a scoreboard entry.
 */
@Composable
fun RouteInfoStopList(
    isOpenFromSchedule: Boolean,
    routeInfoState: RouteInfoState,
    transportState: TransportLocationState,
    openStopInfoFullScreen: (StaticStopInfoBundle) -> Unit,
    openStaticTimetableScreen: (StaticTimetableInfoBundle) -> Unit,
    setArrivalInfo: (RouteScoreboardTimetable) -> Pair<TypeOfTime, TypeOfTime>,
) {
    val coroutineScope = rememberCoroutineScope()
    val stopList = routeInfoState.stops
    val timetable = routeInfoState.stopsScoreboard
    // Only indices present in both lists are rendered. With 10 stops and 8 scoreboard entries, 8
    // rows are shown and index 7 is marked last. If either list is empty, the column has no rows.
    val min = minOf(timetable.size, stopList.size)
    // Blocks repeated taps for a short time while a screen is being opened
    var isCanOpenStaticScreen by remember { mutableStateOf(true) }
    Surface(
        modifier =
            Modifier
                .nestedScroll(rememberViewInteropNestedScrollConnection()),
    ) {
        LazyColumn(
            Modifier
                .background(TransportTheme.colors.background),
        ) {
            // Each lazy item covers one index, from 0 to min - 1, and reads both lists at that
            // same index.
            items(min) {
                // The thin coloured strip is emitted inside the first item, above its row, rather
                // than as a separate lazy item.
                if (it == 0) {
                    Spacer(
                        Modifier
                            .height(4.dp)
                            .fillMaxWidth()
                            .background(TransportTheme.colors.createRouteBg),
                    )
                }
                val item = stopList[it]
                val stopTimetable = timetable[it]
                // isFirst and isLast are measured against min, not against the stop count, so the
                // last visible row is always the one flagged last.
                RouteInfoStopItem(
                    isOpenFromSchedule = isOpenFromSchedule,
                    stopItemState =
                        StopItemState(
                            routeScoreboardTimetable = stopTimetable,
                            isFirst = it == 0,
                            isLast = it == min - 1,
                        ),
                    staticTimetableBundle = StaticStopInfoBundle(
                        stopId = item.stopId,
                        stopType = item.stopType,
                        stopName = item.stopName,
                        isFavorite = false,
                    ),
                    openStaticStopInfoScreen = { bundle, _ ->
                        if (isCanOpenStaticScreen) {
                            // The flag is cleared before the callback runs, so a second tap
                            // arriving while the screen opens finds it false and does nothing.
                            isCanOpenStaticScreen = false
                            openStopInfoFullScreen(bundle)
                            // The flag is re-enabled after 500 ms on the main dispatcher. The
                            // scope comes from rememberCoroutineScope, so the reset is cancelled
                            // if this composable leaves the composition.
                            coroutineScope.launch(AppDispatchers.main) {
                                delay(500)
                                isCanOpenStaticScreen = true
                            }
                        }
                    },
                    openStaticTimetableScreen = {
                        if (isCanOpenStaticScreen) {
                            isCanOpenStaticScreen = false
                            // The timetable bundle combines the stop bundle supplied by the item
                            // with route and metro details from transportState. It also includes
                            // the target stop from routeInfoState.
                            openStaticTimetableScreen(
                                StaticTimetableInfoBundle.fromStopInfoBundle(
                                    stopInfoBundle = it,
                                    routeNumber = transportState.route,
                                    routeId = transportState.routeId,
                                    trafficCategory = transportState.trafficCategory,
                                    routeCategory = transportState.routeCategory,
                                    metroLineTypeId = transportState.metroLineId.id,
                                    transportType = transportState.type,
                                    isMetro = transportState.isMetro,
                                    metroToStop = routeInfoState.toStop,
                                ),
                            )
                            // The same 500 ms reset as for the stop info screen runs here, because
                            // both actions share the one flag.
                            coroutineScope.launch(AppDispatchers.main) {
                                delay(500)
                                isCanOpenStaticScreen = true
                            }
                        }
                    },
                    setArrivalInfo = setArrivalInfo,
                )
            }
        }
    }
}

/**
 * The preview renders the list with fake route and transport state and no-op navigation callbacks.
 */
@Preview
@Composable
private fun PreviewRouteInfoStopList() {
    // The list reads TransportTheme colours, so it must be drawn inside the theme.
    TransportTheme {
        // The preview computes arrival info by applying getTime to the info list of each
        // scoreboard entry.
        RouteInfoStopList(
            isOpenFromSchedule = false,
            routeInfoState = fakeRouteInfoState,
            transportState = fakeTransportLocationState,
            openStopInfoFullScreen = {},
            openStaticTimetableScreen = {},
            setArrivalInfo = { getTime(it.infoList) },
        )
    }
}
