/*
 * Serves as a DisposableEffect result: when the effect leaves composition or its keys change,
 * dispose sends SaveParameters to onOutput.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.runtime.DisposableEffectResult
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

internal class SaveParametersOnDispose(
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        onOutput(CreateRouteScreenOutput.SaveParameters)
    }
}
