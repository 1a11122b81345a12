package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes whether the shown route is a favorite one.
 */
class RouteInfoLoadLambda(
    val viewModel: RouteInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest keeps this suspended while the favorite flag is observed, so it runs until the
     * calling scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favoriteRouteRepositoryDb
            .isFavoriteRoute(
                viewModel.transportLocation.routeId,
            ).collectLatest(
                RouteInfoStateUpdateLambda(
                    viewModel,
                ),
            )
    }
}
