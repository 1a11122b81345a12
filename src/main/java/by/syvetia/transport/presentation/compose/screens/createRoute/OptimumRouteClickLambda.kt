/*
 * Adapts a route callback by forwarding each OptimumRouteViewEntity, unchanged, to the onClick
 * function given at construction.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity

internal class OptimumRouteClickLambda(
    private val onClick: (OptimumRouteViewEntity) -> Unit
) : (OptimumRouteViewEntity) -> Unit {
    override fun invoke(
        route: OptimumRouteViewEntity
    ) {
        onClick.invoke(route)
    }
}
