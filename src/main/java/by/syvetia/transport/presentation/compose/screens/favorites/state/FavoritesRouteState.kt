/*
 * Holds a reassignable list of favorite route entries as screen state.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.state

import app.favorite.model.FavoriteRouteForFavoriteScreen

data class FavoritesRouteState(
    var listOfFavoriteRoutes: List<FavoriteRouteForFavoriteScreen>,
)
