/*
 * Renders the header for railway stops by passing the stop and both button callbacks straight to
 * the shared collapsed button row, plus a design-time preview with a sample stop and callbacks
 * that do nothing.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoCollapsedButtons
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Preview only: the stop id is sample data and both callbacks do nothing, so tapping a button in
 * the preview has no effect.
 */
@Preview(name = "StopInfoHeader", device = "spec:width=540dp,height=960dp,dpi=240,orientation=portrait")
@Composable
fun PreviewStopInfoTopHeaderForRailway() {
    TransportTheme {
        StopInfoHeaderForRailway(
            stopData = StopData(stopId = 123),
            createPath = {},
            openFullScreenRW = {}
        )
    }
}

/**
 * Railway stops get only the button row: it always shows the full-timetable button and no transport
 * list or scoreboard.
 */
@Composable
fun StopInfoHeaderForRailway(
    modifier: Modifier = Modifier,
    stopData: StopData,
    createPath: () -> Unit,
    openFullScreenRW: () -> Unit
) {
    // The caller's modifier goes to the button row itself, so any padding or size the caller sets
    // applies directly to the buttons.
    StopInfoCollapsedButtons(
        showOpenFullTimetable = true,
        data = stopData,
        modifier = modifier,
        createPathClick = createPath,
        openFullTimetable = openFullScreenRW
    )
}
