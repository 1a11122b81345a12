/*
 * Builds the top part of the stop info header for ordinary transport stops, which expands or
 * shrinks with an animation. Each recomposition maps the caller's HeaderState.visibleType onto an
 * animated visibility target, so the caller collapses or expands the block just by passing a new
 * state. Inside the block, the summary of all transport at the stop comes first and reports its
 * measured height back to the caller in dp. The scoreboard list follows when it has rows, and then
 * the same button row the railway header uses. Scoreboard taps, path building and the
 * full-timetable button all go straight to the caller's callbacks, and the only state held here is
 * the visibility transition.
 */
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
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.NumberWithTrafficId
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.utils.timetable.TypeOfTime
import androidx.compose.ui.platform.LocalDensity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Preview only: one sample scoreboard row and one bus group, so both the scoreboard list and the
 * button row render.
 */
@Preview(device = "spec:width=360dp,height=800dp,dpi=480,orientation=portrait")
@Composable
private fun PreviewStopInfoTopHeaderPartForTransportStop() {
    TransportTheme {
        StopInfoTopHeaderPartForTransportStop(
            state = HeaderState(
                title = "Тескт",
                type = 1,
                label = "",
                canCollapseAndExpand = true,
                visibleType = VisibleType.VisibleCollapsed,
                isFavorite = false,
                allTransportOnStop = AllTransportOnStopObject(
                    listOf(NumberWithTrafficId("12", 0), NumberWithTrafficId("14", 0)), emptyList(), emptyList(), emptyList()
                ),
                scoreboard = listOf(
                    ScoreboardRouteInfoViewEntity(
                        type = 1,
                        number = "213",
                        endStop = "9890",
                        routeId = 213,
                        infoList = listOf(12, 72),
                        trafficCategory = 0,
                        routeCategory = 0,
                        time = TypeOfTime.Time(12),
                        isGps = true
                    )
                )
            ),
            stopData = StopData(stopId = 123),
            height = {},
            openTimetableActivity = {},
            createPath = {},
            openFullScreen = {}
        )
    }
}

/**
 * The height callback fires whenever the summary reports a size, not once, so the caller should
 * treat each value as the latest height rather than a final one.
 */
@Composable
fun StopInfoTopHeaderPartForTransportStop(
    state: HeaderState,
    stopData: StopData,
    height: (Dp) -> Unit,
    openTimetableActivity: (ScoreboardRouteInfoViewEntity) -> Unit,
    createPath: () -> Unit,
    openFullScreen: () -> Unit
) {
    // target visibility follows the header's collapsed/expanded state
    val visible = remember { MutableTransitionState(true) }
    // Any other VisibleType leaves the previous target unchanged, so the block keeps the
    // visibility it last had. Because the transition starts at true, a first composition in the
    // collapsed state shows the block at once with no enter animation.
    when (state.visibleType) {
        VisibleType.VisibleCollapsed -> visible.targetState = true
        // Setting the target to the value it already holds starts no animation, so repeating the
        // same state across recompositions does nothing visible.
        VisibleType.VisibleExpanded -> visible.targetState = false
        else -> {}
    }
    // On enter the block grows from zero height while fading in. On exit it only shrinks, with no
    // fade.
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
            // The summary reports its measured height in pixels; the caller gets it in dp.
            val density = LocalDensity.current
            // Worked example: at 480 dpi the density is 3, so a reported height of 300 px reaches
            // the caller as 100 dp.
            AllTransportOnStopStopInfo(transport = state.allTransportOnStop, height = { px -> height(with(density) { px.toDp() }) })
            // With an empty scoreboard the list is left out entirely, and the button row sits
            // directly under the summary.
            if (!(state.scoreboard.isEmpty()))
                // Tapping a row passes that row's ScoreboardRouteInfoViewEntity to
                // openTimetableActivity unchanged.
                CollapsedTransportList(
                    list = state.scoreboard,
                    onClick = openTimetableActivity
                )
            // The full-timetable button is shown for bus stops too, so this button row matches the
            // railway header's.
            StopInfoCollapsedButtons(
                showOpenFullTimetable = true,
                data = stopData,
                createPathClick = createPath,
                openFullTimetable = openFullScreen
            )
        }
    }
}
