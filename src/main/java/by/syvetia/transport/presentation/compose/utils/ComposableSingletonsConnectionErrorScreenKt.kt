/*
 * Keeps a composable lambda that shows ConnectionErrorScreen with fixed arguments and empty
 * callbacks, and the getter returns the field's current value.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConnectionErrorScreenKt {

    var lambda_1: @Composable () -> Unit = {
        ConnectionErrorScreen("FAQ", false, {}, {})
    }

    fun getLambda_1Transport_4070000_gmsBelarusProdRelease(): @Composable () -> Unit {
        return lambda_1
    }
}
