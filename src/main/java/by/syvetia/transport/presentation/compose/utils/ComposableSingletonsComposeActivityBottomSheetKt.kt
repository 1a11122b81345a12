/*
 * Keeps an empty composable lambda in a mutable field, and the getter returns its current value,
 * including any replacement.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.compose.runtime.Composable

internal object ComposableSingletonsComposeActivityBottomSheetKt {

    var lambda_1: @Composable () -> Unit = {}

    fun getLambda_1Transport_4070000_gmsBelarusProdRelease(): @Composable () -> Unit {
        return lambda_1
    }
}
