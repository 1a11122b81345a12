/*
 * Wraps a parameterless ProgressBar call in one composable lambda held by an object, so every user
 * shares that instance.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsProgressBarKt {

    internal val lambda_1 = composableLambdaInstance(
        key = 649057060,
        tracked = false,
        block = @Composable {
            ProgressBar()
        },
    )
}
