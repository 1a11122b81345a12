/*
 * Draws one stop row of a route in two variants that call each other. A non-zero variant starts an
 * endless scale animation, applies TransportTheme and hands the animated state to
 * PulsingGpsComposable, which provides it and comes back here with variant 0. Variant 0 draws a
 * spacer and the StopItemRoute row itself.
 */
package app.ui.stops

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.routes.RouteStopItem
import by.syvetia.transport.presentation.compose.components.StopItemRoute
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Composable функции элемента остановки маршрута.
 * Вариант 0 — отступ и элемент остановки, иначе — тема с пульсирующим масштабом.
 */
class StopItemRouteComposable(
    private val uiState: UiState,
    private val routeEntity: StopItemRouteViewEntity,
    private val stopData: RouteStopItem,
    private val callbacks: StopCallbacks,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            // PulsingGpsComposable passes changed = 0, so on that path this check (0 and 0xb gives
            // 0) never skips.
            0 -> if ((changed and 0xb) != 2 || !composer.skipping) {
                Column {
                    // Высота отступа зависит от состояния
                    Spacer(
                        modifier = Modifier.height(
                            when (uiState.ordinal) {
                                // UiState ordinal 0 gives a 1.dp spacer and ordinal 1 gives 4.dp.
                                // Any other ordinal throws NoWhenBranchMatchedException, so a new
                                // UiState constant needs a branch here.
                                0 -> 1.dp
                                1 -> 4.dp
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    )
                    // The row shows stopData.error next to routeEntity, and a click forwards
                    // routeEntity.index to callbacks.onStopClick.
                    StopItemRoute(
                        stopItemRoute = routeEntity,
                        error = stopData.error,
                    ) {
                        callbacks.onStopClick(routeEntity.index)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            else -> if ((changed and 0xb) != 2 || !composer.skipping) {
                // The scale runs from 0.5 to 1.0 over 1200 ms and, with RepeatMode.Reverse, back
                // to 0.5 over the next 1200 ms. One full pulse lasts 2400 ms and repeats for as
                // long as this is composed.
                val scale = rememberInfiniteTransition(label = "TimetableAdapterTransition").animateFloat(
                    initialValue = 0.5f,
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(tween(1200), RepeatMode.Reverse),
                    label = "TimetableAdapterAnimateScale",
                )
                TransportTheme {
                    // The State object itself is passed, not its value, so the pulsing row reads
                    // the current scale at the moment it needs it.
                    PulsingGpsComposable(
                        scale,
                        uiState,
                        routeEntity,
                        stopData,
                        callbacks
                    ).invoke(currentComposer, 0)
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
