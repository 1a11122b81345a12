/*
 * Holds a replaceable, empty composable lambda, and the getter returns whatever lambda_1 currently
 * holds.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBaseComposeDialogKt {

    var lambda_1: @Composable () -> Unit = {}

    fun getLambda_1Transport_4070000_gmsBelarusProdRelease(): @Composable () -> Unit {
        return lambda_1
    }
}
