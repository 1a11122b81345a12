/*
 * Supplies a pulsing scale to a stop row: the animated Float state is provided through
 * LocalPulsingScale, and inside that scope the row is drawn by StopItemRouteComposable with
 * variant 0.
 */
package app.ui.stops

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.routes.RouteStopItem
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity

/**
 *
 * Composable функция, передающая масштаб пульсации из анимированного состояния
 * и отображающая элемент остановки маршрута
 */
class PulsingGpsComposable(
    private val scaleState: State<Float>,
    private val uiState: UiState,
    private val routeEntity: StopItemRouteViewEntity,
    private val stopData: RouteStopItem,
    private val callbacks: StopCallbacks
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // When the changed flags masked by 0xb equal 2 and the composer can skip, the previous
        // output is kept.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The remembered lambda stays the same while scaleState is the same object, and it
            // reads the value only when called. The row gets changed = 0, and 0 and 0xb gives 0,
            // not 2, so the row always draws.
            CompositionLocalProvider(
                LocalPulsingScale provides remember(scaleState) { { scaleState.value } },
                content = {
                    StopItemRouteComposable(
                        uiState
                        ,
                        routeEntity,
                        stopData,
                        callbacks,
                        0
                    ).invoke(currentComposer, 0)
                }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
