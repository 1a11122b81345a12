/*
 * Maps a list of gRPC optimum routes to view entities, one per route and in input order, for use
 * as a suspend transform.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.viewmodel.PathViewModel

/**
 * Converts each optimum route into its view entity.
 */
class PathRoutesMapLambda(
    val viewModel: PathViewModel,
) : suspend (List<GrpcOptimumRoute>) -> List<OptimumRouteViewEntity> {

    override suspend fun invoke(routes: List<GrpcOptimumRoute>): List<OptimumRouteViewEntity> =
        routes.map {
            // Each conversion goes to PathViewModel's companion function, which gets the view
            // model explicitly; an empty list yields an empty list.
            PathViewModel.createViewEntity(viewModel, it)
        }
}
