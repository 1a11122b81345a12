/*
 * Forwards each no-argument dismiss call to onOutput as DismissDialog, so it fits wherever a () ->
 * Unit is expected.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

internal class DismissDialogCallback(
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : () -> Unit {

    override fun invoke() {
        onOutput(CreateRouteScreenOutput.DismissDialog)
    }
}
