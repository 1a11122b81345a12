/*
 * Builds two keyed composable lambdas once, when the object initializes, each rendering a fixed
 * toolbar: one calls Toolbar with the settings string, a null second argument and a no-op
 * callback, the other calls BottomSheetToolbar with a no-op callback.
 */
package by.syvetia.transport.presentation.compose.components

import composable.ComposableLambdas
import composable.KeyedLambda
import app.di2.R_strings
import runtime.Composer
import runtime.ComposerImpl

object `ComposableSingletons$ToolbarKt` {
    /**
     * Reads ComposableLambdas.shared and drops the value; because Kotlin runs init blocks and
     * property initializers in declaration order, this runs before either lambda field below is
     * built.
     */
    init {
        ComposableLambdas.shared
    }

    internal val lambda_1: Function2<*, *, *> = KeyedLambda(
        -152271942,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // Skips only when changed masked with 0b1011 equals 0b0010 and the composer
                // reports skipping; for example, changed 0 masks to 0, so Toolbar is always
                // emitted.
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    Toolbar(
                        R_strings.settings,
                        null,
                        {},
                        composer,
                        384,
                        2
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

    internal val lambda_2: Function2<*, *, *> = KeyedLambda(
        449170046,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    BottomSheetToolbar(
                        {},
                        composer,
                        6
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )
}
