/*
 * Builds sort keys for favourite route entries, choosing the key from the kind given at
 * construction; the companion holds one shared instance for each kind.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity

class FavoriteSortKey(
    private val kind: Int
) : (RouteFavoriteForStopViewEntity) -> Comparable<*>? {

    override fun invoke(item: RouteFavoriteForStopViewEntity): Comparable<*>? = when (kind) {
        // False sorts before true, so favourites come first in ascending order.
        0 -> !item.isFavorite.value
        // Maps the first info code to its sort rank
        1 -> item.infoList.firstOrNull()?.let {
            when (it) {
                -2 -> 0
                -1 -> 1
                -3 -> 2
                -4 -> 3
                else -> 4
            }
        }
        // Items with no info get Int.MAX_VALUE, so they sort last in ascending order.
        2 -> item.infoList.firstOrNull() ?: Int.MAX_VALUE
        else -> item.infoList.getOrNull(1) ?: Int.MAX_VALUE
    }

    companion object {
        val byFavorite = FavoriteSortKey(0)
        val byFirstInfoRank = FavoriteSortKey(1)
        val byFirstInfo = FavoriteSortKey(2)
        val bySecondInfo = FavoriteSortKey(3)
    }
}
