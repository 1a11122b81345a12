package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import app.favorite.model.FavoriteRouteEntity

/**
 * Marks the route as favorite when a favorite entry for it exists.
 */
class RouteInfoStateUpdateLambda(
    val viewModel: RouteInfoViewModel,
) : suspend (FavoriteRouteEntity?) -> Unit {

    /**
     * Only null means "not favorite"; any non-null entry, whatever its contents, sets the flag to
     * true.
     */
    override suspend fun invoke(favoriteRoute: FavoriteRouteEntity?) {
        viewModel.state.emit(
            viewModel.state.value.copy(
                isFavorite = favoriteRoute != null
            )
        )
    }
}
