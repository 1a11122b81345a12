/*
 * Adapts a Boolean callback to the screen output: each call sends SetCurrentTime to onOutput, and
 * the isSet value is not passed on.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

internal class SetCurrentTimeCallback(
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isSet: Boolean) {
        onOutput(CreateRouteScreenOutput.SetCurrentTime)
    }
}
