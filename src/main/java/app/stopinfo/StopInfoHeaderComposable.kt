package app.stopinfo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoTopHeader
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData

class StopInfoHeaderComposable(
    private val headerState: State<HeaderState>,
    private val viewModel: StopInfoFragment,
    private val stopData: StopData,
    private val onHeightChange: (Int) -> Unit,
    private val onScrollStateChange: (Int) -> Unit,
    private val onViewRouteClick: () -> Unit,
    private val onExpandClick: () -> Unit,
    private val onCollapseClick: (Int) -> Unit,
    private val onCloseClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changedValue: Int
    ) {
        // Skips recomposition only when the change bits report nothing changed and the composer
        // permits skipping.
        val shouldSkip =
            (changedValue and 0xB) == 2 && composer.skipping
        if (shouldSkip) {
            // The group must be closed before returning so the composer's group structure stays
            // balanced.
            composer.skipToGroupEnd()
            return
        }

        // The trailing number is a fixed value passed through to the header along with the
        // composer.
        StopInfoTopHeader(
            headerState.value,
            stopData,
            PeekHeightSetter(viewModel),
            onHeightChange,
            onScrollStateChange,
            onViewRouteClick,
            onExpandClick,
            onCollapseClick,
            onCloseClick,
            composer,
            115043336
        )
    }
}
