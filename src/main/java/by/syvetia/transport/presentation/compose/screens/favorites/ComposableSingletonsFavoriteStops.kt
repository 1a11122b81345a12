/*
 * Stores one composable lambda that renders FavoriteStops from the PREVIEW and PREVIEW_ROUTES
 * constants of FavoriteStopsStateV2, with every callback left empty.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2

/**
 * Composable-лямбда экрана избранных остановок с тестовыми данными FavoriteStopsStateV2
 */
@Suppress("ktlint")
object ComposableSingletonsFavoriteStops {
    /**
     * Because all four callbacks are no-ops, the back, delete, route-number and reorder actions
     * change nothing here.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            FavoriteStops(
                favoriteStopsState = FavoriteStopsStateV2.PREVIEW,
                favoriteRoutesState = FavoriteStopsStateV2.PREVIEW_ROUTES,
                onArrowBackClick = { },
                onDeleteStopClick = { },
                onRouteNumberClick = { },
                onChangeStopSequence = { },
            )
        }
}
