/*
 * Stores two reusable composable lambdas: one shows RouteFavoriteIcon, the other renders
 * StopItemRoute already expanded with a fixed StopItemRouteViewEntity. The entity is built from
 * positional arguments, so their order must match the constructor's parameter order exactly.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.timetable.TypeOfTime

internal object ComposableSingletonsStopItemRouteKt {

    /**
     * The unnamed AnimatedVisibilityScope parameter gives this lambda a one-argument type, but the
     * body never reads it.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = 492158144,
        tracked = false,
        block = @Composable { _: AnimatedVisibilityScope ->
            RouteFavoriteIcon()
        },
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -543044792,
        tracked = false,
        block = @Composable {
            // isExpanded = true shows the expanded state, and the empty onTransportClick makes
            // transport taps do nothing.
            StopItemRoute(
                viewEntity = StopItemRouteViewEntity(
                    "101",
                    false,
                    MetroLineType.RED,
                    "ДС Калиновского (посадки-высадки нет) " +
                            "а должна быть",
                    "Остановка",
                    1,
                    1,
                    1L,
                    0L,
                    0,
                    TypeOfTime.Time(125),
                    TypeOfTime.Time(267),
                    true,
                    false,
                ),
                isExpanded = true,
                onTransportClick = {},
            )
        },
    )
}
