/*
 * Wraps StopInfoTopHeader as a composable that passes on the header state and the stop data, and
 * forwards each user action to the handlers given at construction. Reading headerState.value
 * inside invoke makes the header recompose whenever that state changes. Some handlers are wrapped
 * in lambdas to fit the header's parameter types.
 */
package app.stopinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalDensity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoTopHeader
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData

class StopInfoHeaderComposable(
    private val headerState: State<HeaderState>,
    private val viewModel: StopInfoFragment,
    private val stopData: StopData,
    private val onFavoriteClick: (Boolean) -> Unit,
    private val onOpenTimetable: (Any?) -> Any?,
    private val onCreatePath: () -> Unit,
    private val onOpenFullScreen: () -> Unit,
    private val onChangeFavorite: (String) -> Unit,
    private val onCloseClick: () -> Any?
) {

    /**
     * The stop's header with the fragment's handlers; the measured header height (dp) goes to
     * PeekHeightSetter in pixels.
     */
    @Composable
    operator fun invoke() {
        // Density is taken from the composition, so the dp-to-pixel conversion follows the current
        // screen.
        val density = LocalDensity.current
        // Each reported header height is rounded to pixels, for example 80 dp at density 2 becomes
        // 160 px. A new PeekHeightSetter then adds that to the base peek height.
        StopInfoTopHeader(
            headerState.value,
            stopData,
            { height -> PeekHeightSetter(viewModel)(with(density) { height.roundToPx() }) },
            onFavoriteClick,
            { route -> onOpenTimetable(route) },
            onCreatePath,
            onOpenFullScreen,
            { label -> onChangeFavorite(label) },
            { onCloseClick() }
        )
    }
}
