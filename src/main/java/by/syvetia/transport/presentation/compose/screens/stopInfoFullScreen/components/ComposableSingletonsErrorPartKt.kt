/*
 * Holds one composable lambda, created once when the object is first accessed, that renders
 * ErrorPart with no arguments, so every reader shares the same instance.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsErrorPartKt {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1046245514, false) @Composable {
            ErrorPart()
        }
}
