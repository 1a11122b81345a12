/*
 * Holds two composable lambdas, each built once and reused, that draw a single TripInfoItem with
 * fixed values.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity

internal object `ComposableSingletons$TripInfoitemKt` {
    internal val lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1244101668,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // The entry has a short station name, id 0, index 0 and time 12:31. The three flags
            // are true, false and false, and the fifth argument is null.
            TripInfoItem(
                TripInfoItemViewEntity("Грушевская", 0L, 0, "12:31"),
                true,
                false,
                false,
                null,
                composer,
                3504,
                16,
            )
        }

    internal val lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(
            67017909,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // This call is identical to lambda_1 except for the much longer station name, so the
            // two differ only in the length of the name text.
            TripInfoItem(
                TripInfoItemViewEntity("Колледж промышленности стройматериалов", 0L, 0, "12:31"),
                true,
                false,
                false,
                null,
                composer,
                3504,
                16,
            )
        }
}
