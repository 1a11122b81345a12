/*
 * Holds one composable lambda, created once, that renders a single RailwayFilterElement for the
 * interregional business train type, with true as its PaddingItem flag.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.utils.types.TrainTypes
import items.PaddingItem

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsRailwayFilterElementKt {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1290306746, false) @Composable {
            // onItemClick is empty, so clicks change nothing and the element keeps showing the
            // same fixed item.
            RailwayFilterElement(
                trainType = PaddingItem(TrainTypes.INTERREGIONAL_BUSINESS_TYPE, true),
                onItemClick = {},
            )
        }
}
