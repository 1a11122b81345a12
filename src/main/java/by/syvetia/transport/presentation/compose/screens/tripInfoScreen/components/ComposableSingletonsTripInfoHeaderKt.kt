/*
 * Holds four composable lambdas, each built once by composableLambdaInstance and kept in a field
 * so the same instance is reused on every read. The first draws a close icon as an Image. The
 * other three call TripInfoHeader with fixed values and two callbacks that do nothing. No state is
 * shared between them, and they can be read in any order.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di2.DrawableResources
import by.syvetia.transport.data.utils.MetroLineType
import messages.CoroutineRoom

internal object `ComposableSingletons$TripInfoHeaderKt` {
    internal val lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -45278193,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // The painter comes from CoroutineRoom.loadPainter for ic_bottom_sheet_close. The null
            // second argument leaves the icon without a content description, and the remaining
            // values are passed to Image as they are.
            Image(
                CoroutineRoom.loadPainter(DrawableResources.ic_bottom_sheet_close, composer, 0),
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

    internal val lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(
            486787208,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // This call differs from lambda_3 only in the fourth argument (false), the empty fifth
            // string, the sixth value 0 and the trailing integer.
            TripInfoHeader(
                "101",
                0,
                1,
                false,
                "",
                0,
                true,
                {
                    /*do nothing*/
                },
                {
                    /*do nothing*/
                },
                composer,
                115043766,
            )
        }

    internal val lambda_3: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -632874049,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // The fourth argument is true and the line id is the red one, with a long repeated
            // station name that is far longer than the name in lambda_4.
            TripInfoHeader(
                "101",
                0,
                1,
                true,
                "Юбилейная площадь площадь площадь",
                MetroLineType.RED.id,
                true,
                {
                    /*do nothing*/
                },
                {
                    /*do nothing*/
                },
                composer,
                114847158,
            )
        }

    internal val lambda_4: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -319853489,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // The first string is empty, the second argument is 4 and the line id is the blue one.
            // Because both callbacks are empty, any action in this header has no effect.
            TripInfoHeader(
                "",
                4,
                1,
                true,
                "Малиновка",
                MetroLineType.BLUE.id,
                true,
                {
                    /*do nothing*/
                },
                {
                    /*do nothing*/
                },
                composer,
                114847158,
            )
        }
}
