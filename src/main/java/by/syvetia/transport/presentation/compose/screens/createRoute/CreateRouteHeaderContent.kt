/*
 * Builds the create-route header from CreateRouteState by deriving a trip date string and the two
 * point names and passing the selected transports through. Each header click becomes a
 * CreateRouteScreenOutput sent to onOutput. The direction swap is throttled through canClick,
 * which is shared with the caller, and the create-route click launches show on bottomSheetState in
 * coroutineScope.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import by.syvetia.transport.presentation.compose.screens.createRoute.components.HeaderCreateRouteScreen
import by.syvetia.transport.presentation.compose.screens.createRoute.components.getTripDateString
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u0.SuspendSource

internal class CreateRouteHeaderContent(
    private val state: CreateRouteState,
    private val onOutput: (CreateRouteScreenOutput) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val canClick: MutableState<Boolean>,
    private val bottomSheetState: SuspendSource
) {

    @Composable
    operator fun invoke() {
        val tripDateString = getTripDateString(
            state.isStartTime,
            state.time,
            state.optimumRoutes
        )
        // A missing point gives an empty string, so the header gets blank text instead of null.
        val pointFromName = state.pointFrom?.name.orEmpty()
        val pointToName = state.pointTo?.name.orEmpty()
        val selectedAllTransportItems = state.selectedAllTransportItems

        // The point click lambdas are remembered against onOutput, so they keep their identity
        // across recompositions until onOutput changes; the direction and create-route lambdas are
        // rebuilt on each recomposition.
        HeaderCreateRouteScreen(
            tripDate = tripDateString,
            fromText = pointFromName,
            toText = pointToName,
            selectedTransports = selectedAllTransportItems,
            onClickChangeDirection = {
                // Ignores further direction swaps for one second after a swap
                if (canClick.value && !state.isLoading) {
                    // Cleared before the output is sent, so a second tap fails the check at once.
                    canClick.value = false
                    onOutput(CreateRouteScreenOutput.ChangeDirection)
                    // Re-enables swapping after 1000 ms on Dispatchers.Main; a tap made while
                    // loading or inside that window is dropped, not queued.
                    coroutineScope.launch(Dispatchers.Main) {
                        delay(1000L)
                        canClick.value = true
                    }
                }
            },
            onClickFrom = remember(onOutput) { { onOutput(CreateRouteScreenOutput.ClickFrom) } },
            onClickTo = remember(onOutput) { { onOutput(CreateRouteScreenOutput.ClickTo) } },
            onClickRemoveFrom = remember(onOutput) { {
                onOutput(
                    CreateRouteScreenOutput.ClickRemoveFrom
                )
            } },
            onClickRemoveTo = remember(onOutput) { {
                onOutput(
                    CreateRouteScreenOutput.ClickRemoveTo
                )
            } },
            onClickCreateRoute = { coroutineScope.launch { bottomSheetState.show() } }
        )
    }
}
