/*
 * Adapts a two-argument transport toggle into a screen output: each call wraps the transport type
 * and its checked flag in ChangeSelectedTransport and sends it to onOutput.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

internal class ChangeSelectedTransportCallback(
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : (TransportTypesForCreateRoute, Boolean) -> Unit {

    override fun invoke(type: TransportTypesForCreateRoute, isCheck: Boolean) {
        onOutput(CreateRouteScreenOutput.ChangeSelectedTransport(type, isCheck))
    }
}
