/*
 * Caches one composable lambda that draws WebViewScreen with two empty strings and a back callback
 * that does nothing.
 */
package by.syvetia.transport.presentation.compose.screens.privacyPolicy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("FunctionName", "ktlint")
internal object ComposableSingletons {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1705188304, false, { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b10 || !composer.skipping) {
                WebViewScreen("", "", onBack = {})
            } else {
                composer.skipToGroupEnd()
            }
        },
    )
}
