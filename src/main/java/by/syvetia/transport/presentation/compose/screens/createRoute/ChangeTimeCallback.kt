/*
 * Handles a picked time by sending ChangeTime with the hour, minute, second and isStartTime flag,
 * then SaveParameters, then launching hide on bottomSheetState in coroutineScope.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u0.SuspendSource

internal class ChangeTimeCallback(
    private val onOutput: (CreateRouteScreenOutput) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SuspendSource
) : (Int, Int, Int, Boolean) -> Unit {

    override fun invoke(hour: Int, minute: Int, second: Int, isStartTime: Boolean) {
        onOutput(CreateRouteScreenOutput.ChangeTime(hour, minute, second, isStartTime))
        // Sent after ChangeTime, so the receiver gets the new time before the save request.
        onOutput(CreateRouteScreenOutput.SaveParameters)
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
