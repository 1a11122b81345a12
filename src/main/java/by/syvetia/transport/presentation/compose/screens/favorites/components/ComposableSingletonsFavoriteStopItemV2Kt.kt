/*
 * Defines one shared composable lambda that renders FavoriteStopItemV2 already expanded, with
 * StopFavoriteViewEntity.PREVIEW and two sample RouteFavoriteForStopViewEntity rows. Both rows
 * pass the same zero counters, false flag and MetroLineType.RED, and differ only in their first id
 * and their text.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity

internal object ComposableSingletonsFavoriteStopItemV2Kt {
    /**
     * Each row's fifth argument is a MutableState held by remember, so it survives recomposition
     * instead of being rebuilt. The two remember calls are matched by their position, so
     * reordering them changes which stored state each row gets.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        FavoriteStopItemV2(
            StopFavoriteViewEntity.PREVIEW,
            listOf(
                RouteFavoriteForStopViewEntity(
                    0L,
                    0L,
                    "101",
                    "Старт стоп",
                    remember { mutableStateOf("Финиш стоп") },
                    "Start stop",
                    "Finish stop",
                    "Старт",
                    "Финиш",
                    0,
                    0,
                    0,
                    false,
                    MetroLineType.RED,
                ),
                RouteFavoriteForStopViewEntity(
                    1L,
                    0L,
                    "107",
                    "Старт стоп 1",
                    remember { mutableStateOf("Финиш стоп 1") },
                    "Start stop 1",
                    "Finish stop 1",
                    "Старт 1",
                    "Финиш 1",
                    0,
                    0,
                    0,
                    false,
                    MetroLineType.RED,
                ),
            ),
            isExpanded = true,
        )
    }
}
