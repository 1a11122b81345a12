/*
 * Holds one composable lambda, created once through composableLambdaInstance, that draws Feedback
 * with fakeFeedbackState, a remembered navigation controller and six empty callbacks, so the
 * screen can be shown without real data or navigation effects.
 */
package by.syvetia.transport.presentation.compose.screens.feedback

import by.syvetia.transport.presentation.compose.components.fakeFeedbackState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.navigation.compose.rememberNavController

// Preview of the feedback screen with fake state and no-op callbacks.
internal object `ComposableSingletons$FeedbackKt` {
    internal val `lambda-1`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1296148312,
            tracked = false,
            block = { composer: Composer, i: Int ->
                if ((i and 11) == 2 && composer.skipping) {
                    // When the composer is skipping and the check on i matches, the group keeps
                    // its earlier output and Feedback is not called again.
                    composer.skipToGroupEnd()
                } else {
                    // rememberNavController gets the same composer, so the controller survives
                    // recomposition of this lambda instead of being created anew.
                    Feedback(
                        fakeFeedbackState,
                        rememberNavController(emptyArray(), composer),
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        composer,
                        14380480,
                    )
                }
            },
        )
}
