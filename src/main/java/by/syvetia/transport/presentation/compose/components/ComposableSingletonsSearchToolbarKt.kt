/*
 * Keeps one reusable composable lambda that calls SearchToolbar with a fixed hint and value.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.R

internal object ComposableSingletonsSearchToolbarKt {

    internal val lambda_1 = composableLambdaInstance(
        key = 276549834,
        tracked = false,
        block = @Composable {
            // Only the hint is a localized string resource; the value is a literal that never
            // changes with the locale.
            SearchToolbar(
                hintResource = R.string.enter_region,
                value = "Минск"
            )
        },
    )
}
