/*
 * Holds the favorite stops list plus a recompose counter, and makes copies that change only the
 * counter.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.state

import by.syvetia.transport.presentation.compose.utils.CopyableWithRecomposeCount
import by.syvetia.transport.utils.StopFavoritesUI

data class FavoriteStopsState(
    var listOfFavoriteStops: List<StopFavoritesUI>,
    override var recomposeCount: Int,
) : CopyableWithRecomposeCount<FavoriteStopsState> {
    /**
     * Passes the current list reference through the generated two-argument copy unchanged, so only
     * recomposeCount differs.
     */
    override fun copy(recomposeCount: Int): FavoriteStopsState =
        copy(listOfFavoriteStops, recomposeCount)
}
