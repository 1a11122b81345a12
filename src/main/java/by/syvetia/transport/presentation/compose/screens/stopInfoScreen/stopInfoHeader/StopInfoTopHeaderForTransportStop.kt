package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.AllTransportOnStopStopInfo
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.CollapsedTransportList
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoCollapsedButtons
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.AllTransportOnStop
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.Direction
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.Route
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.Schedule
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.TransportType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.TransportTypeInStop
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.TypeGroup
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Preview only: one sample schedule and one bus group, so both the scoreboard list and the button
 * row render.
 */
@Preview(device = "spec:width=360dp,height=800dp,dpi=480,orientation=portrait")
@Composable
private fun PreviewStopInfoTopHeaderPartForTransportStop() {
    TransportTheme {
        StopInfoTopHeaderPartForTransportStop(
            state = HeaderState(
                scoreboard = listOf(
                    Schedule(
                        id = "213",
                        dir = Direction.TYPE_A,
                        busCode = "C100",
                        arrivalTimes = listOf("15:57", "16:57", "17:57"),
                        arrivalPrognosis = "(12:56:23)",
                        firstStationOfRoad = "242",
                        lastStationOfRoad = "9890"
                    )
                ),
                allTransportOnStop = AllTransportOnStop(
                    allTypesOfTransport = listOf(TransportTypeInStop(TransportType.BUS)),
                    listOfTransportInTypeGroups = listOf(
                        TypeGroup(
                            transportType = TransportType.BUS,
                            transportNumbers = listOf("12", "14")
                        )
                    ),
                    stopCode = "1233"
                )
            ),
            stopData = StopData(
                stopId = 123,
                name = "Тескт",
                side = "",
                code = "5100030",
                direction = "",
                region = "",
                typeOfTransport = TransportType.BUS,
            ),
            height = {},
            openTimetableActivity = {},
            createPath = {},
            openFullScreen = {}
        )
    }
}

/**
 * Collapsible top part of a stop header: the transport summary, an optional scoreboard list and
 * the button row, hidden while the header is expanded.
 */
@Composable
fun StopInfoTopHeaderPartForTransportStop(
    state: HeaderState,
    stopData: StopData,
    height: (Dp) -> Unit,
    openTimetableActivity: (Route) -> Unit,
    createPath: () -> Unit,
    openFullScreen: () -> Unit
) {
    // target visibility follows the header's collapsed/expanded state
    val visible = remember { MutableTransitionState(true) }
    // Only the two listed states change the target; any other visibleType keeps the last target,
    // so the header neither jumps nor replays its animation.
    when (state.visibleType) {
        // Collapsed shows this block and expanded hides it, so the full content can take its
        // place.
        VisibleType.VisibleCollapsed -> visible.targetState = true
        VisibleType.VisibleExpanded -> visible.targetState = false
        else -> {}
    }
    // Enter grows and fades in, but exit only shrinks, so the block collapses without fading out.
    AnimatedVisibility(
        visibleState = visible,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = TransportTheme.colors.background
                )
        ) {
            // The height callback goes straight to the summary, which reports its own measured
            // size to the caller.
            AllTransportOnStopStopInfo(allTransportOnStop = state.allTransportOnStop, height = height)
            // With an empty scoreboard the list is skipped entirely, and the buttons follow the
            // summary directly.
            if (!(state.scoreboard.isEmpty()))
                CollapsedTransportList(
                    scoreboard = state.scoreboard,
                    openTimetableActivity = openTimetableActivity
                )
            // railway = true is passed here for bus stops too, so this button row matches the
            // railway header's.
            StopInfoCollapsedButtons(
                railway = true,
                data = stopData,
                createPath = createPath,
                openFullScreenRW = openFullScreen
            )
        }
    }
}
