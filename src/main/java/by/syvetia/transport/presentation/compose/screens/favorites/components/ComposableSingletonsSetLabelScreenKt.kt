/*
 * Provides two shared composable lambdas: one shows LabelHint, and the other shows SetLabelScreen
 * with an empty trailing callback.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSetLabelScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        LabelHint()
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        SetLabelScreen {}
    }
}
