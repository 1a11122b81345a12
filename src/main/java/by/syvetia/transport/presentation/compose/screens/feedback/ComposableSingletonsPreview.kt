/*
 * Keeps two composable lambdas, each built once with composableLambdaInstance under its own key,
 * that draw one Image from a DrawableResources drawable; they differ only in the drawable and the
 * key. Each block first asks its composer whether it may skip and ends its group early if so, so
 * the painter is only loaded again when the lambda really recomposes.
 */
package by.syvetia.transport.presentation.compose.screens.feedback

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

import app.di2.DrawableResources

// Image lambdas showing the close icon and the delete icon.
internal object `ComposableSingletons$PreviewKt` {
    /**
     * Draws DrawableResources.white_close; tracked is false here as in lambda-2.
     */
    internal val `lambda-1`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 241029291,
            tracked = false,
            block = { composer: Composer, i: Int ->
                if ((i and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // painterResource loads the drawable through the same composer, and the null
                    // content description leaves this icon with no text for accessibility
                    // services.
                    Image(
                        painterResource(DrawableResources.white_close, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124,
                    )
                }
            },
        )

    internal val `lambda-2`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1332248084,
            tracked = false,
            block = { composer: Composer, i: Int ->
                if ((i and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as in lambda-1 with only the painter changed, so any change to
                    // size, description or layout must be made in both lambdas to keep the two
                    // icons alike.
                    Image(
                        painterResource(DrawableResources.white_delete, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124,
                    )
                }
            },
        )
}
