/*
 * Holds one composable lambda, created once, that renders RwFilter with six train types, all
 * enabled, and an update callback that does nothing.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.utils.types.TrainTypes
import items.PaddingItem

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsRWFilterKt {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(555826746, false) @Composable {
            // The list is sorted by item.placeId before it is passed in, so RwFilter gets the
            // types in placeId order, not the order written here. Because onTypeUpdated is empty,
            // toggling a type never changes this data.
            RwFilter(
                trainTypes =
                    listOf(
                        PaddingItem(TrainTypes.CITY_LINE_TYPE, true),
                        PaddingItem(TrainTypes.REGIONAL_BUSINESS_TYPE, true),
                        PaddingItem(TrainTypes.REGIONAL_ECONOMY_TYPE, true),
                        PaddingItem(TrainTypes.INTER_REGIONAL_ECONOMY_TYPE, true),
                        PaddingItem(TrainTypes.INTERREGIONAL_BUSINESS_TYPE, true),
                        PaddingItem(TrainTypes.INTERNATIONAL_LINE_TYPE, true),
                    ).sortedBy { it.item.placeId },
                onTypeUpdated = {},
            )
        }
}
