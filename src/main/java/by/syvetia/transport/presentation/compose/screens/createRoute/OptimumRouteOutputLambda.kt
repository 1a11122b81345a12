/*
 * Turns a click on an optimum route into a CreateRouteScreenOutput.ClickOptimumRoute sent to
 * onOutput, carrying the route and a text label for its arrival day.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

internal class OptimumRouteOutputLambda(
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : (OptimumRouteViewEntity) -> Unit {
    override fun invoke(
        optimumRoute: OptimumRouteViewEntity
    ) {
        // arrivalIsToday is checked first, so a route with both flags true is labelled "TODAY".
        // Only when neither flag is set does arrivalDay's toString value become the label.
        onOutput.invoke(
            CreateRouteScreenOutput.ClickOptimumRoute(
                optimumRoute = optimumRoute,
                arrivalDay = if (optimumRoute.arrivalIsToday) {
                    "TODAY"
                } else if (optimumRoute.arrivalIsTomorrow) {
                    "TOMORROW"
                } else {
                    optimumRoute.arrivalDay.toString()
                },
            )
        )
    }
}
