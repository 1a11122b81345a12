/*
 * Renders the static-timetable top bar once for each of three fake states, and shows the close
 * icon as an image, each as a composable lambda with empty callbacks.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.fakeStaticTimetableState
import by.syvetia.transport.presentation.compose.components.fakeStaticTimetableStateMetro
import by.syvetia.transport.presentation.compose.components.fakeStaticTimetableStateRailway

internal object StaticTimetableScreenTopBarComposables {

    /**
     * Passing null as the content description leaves the close image unlabeled for accessibility
     * services.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_bottom_sheet_close), null)
    }

    /**
     * Only the state argument differs between these three lambdas, so any difference in what they
     * show comes from the fake state passed in.
     */
    internal val topBarContent: @Composable () -> Unit = {
        StaticTimetableScreenTopBar(fakeStaticTimetableState, {}, {}, {})
    }

    internal val metroTopBarContent: @Composable () -> Unit = {
        StaticTimetableScreenTopBar(fakeStaticTimetableStateMetro, {}, {}, {})
    }

    internal val railwayTopBarContent: @Composable () -> Unit = {
        StaticTimetableScreenTopBar(fakeStaticTimetableStateRailway, {}, {}, {})
    }
}
