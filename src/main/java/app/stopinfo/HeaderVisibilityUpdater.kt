/*
 * Emits a copy of the fragment's current header state with only the visible type replaced. The
 * other header fields keep their values.
 */
package app.stopinfo

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType

class HeaderVisibilityUpdater(
    private val viewModel: StopInfoFragment,
    private val visibleType: VisibleType
) {
    suspend fun run() {
        viewModel.headerState.emit(
            viewModel.headerState.value.copy(visibleType = visibleType)
        )
    }
}
