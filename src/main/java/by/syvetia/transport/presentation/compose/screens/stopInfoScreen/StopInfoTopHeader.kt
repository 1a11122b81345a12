/*
 * Builds the top part of the stop information bottom sheet: a shared header row with the favorite
 * control, followed by a body chosen by stop kind. The header state supplies the stop type and
 * title, which are published as composition locals so nested composables can read them without
 * extra parameters. Metro and railway stops get their own body composables, and every other stop
 * falls through to the generic transport-stop body. The user actions arrive as callbacks and are
 * forwarded unchanged to the parts that handle them.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopName
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader.StopInfoHeaderForRailway
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader.StopInfoTopHeaderPartForMetro
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader.StopInfoTopHeaderPartForTransportStop
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun StopInfoTopHeader(
    state: HeaderState,
    stopData: StopData,
    height: (Dp) -> Unit,
    favoriteClick: (Boolean) -> Unit,
    openTimetableActivity: (ScoreboardRouteInfoViewEntity) -> Unit,
    createPath: () -> Unit,
    openFullScreen: () -> Unit,
    openChangeFavorite: (String) -> Unit,
    onClose: () -> Unit
) {
    // The locals apply only inside this block, so the composables below, including the header and
    // the body, read this stop's type and name from them.
    CompositionLocalProvider(
        LocalStopType provides state.type,
        LocalStopName provides state.title
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The favorite button is shown only when the scoreboard has entries. This header sits
            // in the bottom sheet over the map.
            StopInfoHeader(
                openFromMap = true,
                isFavorite = state.isFavorite,
                favoriteLabel = state.label,
                showFavoriteBtn = state.scoreboard.isNotEmpty(),
                favoriteClick = favoriteClick,
                openChangeFavorite = openChangeFavorite,
                onClose = onClose
            )

            // Branches are checked in order, so a state with both the metro and the railway flag
            // set would get the metro body. Only the fallback body receives the whole state and
            // the height callback.
            when {
                state.isMetroType -> {
                    // Only the metro body is preceded by a divider; this function adds none for
                    // the other bodies.
                    Divider(color = TransportTheme.colors.divider)
                    StopInfoTopHeaderPartForMetro(
                        list = state.scoreboard,
                        stopData = stopData,
                        openTimetableActivity = openTimetableActivity,
                        createPath = createPath
                    )
                }

                state.isRailwayType -> {
                    // The railway body takes the full-screen callback under its own parameter name
                    // and is given neither the header state nor the timetable callback.
                    StopInfoHeaderForRailway(
                        stopData = stopData,
                        createPath = createPath,
                        openFullScreenRW = openFullScreen
                    )
                }

                else -> StopInfoTopHeaderPartForTransportStop(
                    state = state,
                    stopData = stopData,
                    height = height,
                    openTimetableActivity = openTimetableActivity,
                    createPath = createPath,
                    openFullScreen = openFullScreen
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewStopInfoTopHeader() {
    TransportTheme {
        // The preview passes an empty scoreboard, so the favorite button is not shown.
        StopInfoTopHeader(
            state = HeaderState("", 200001, "", true, VisibleType.VisibleCollapsed, false, allTransportOnStop = AllTransportOnStopObject.empty, scoreboard = emptyList()),
            stopData = StopData(),
            height = {},
            favoriteClick = {},
            openTimetableActivity = {},
            createPath = {},
            openFullScreen = { },
            openChangeFavorite = {},
            onClose = {}
        )
    }
}
