/*
 * Gives the route-info host's single screen its navigation route string.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.navigation

/** The screens of RouteInfoNavHost, each under its route path. */
enum class RouteInfoDestinations(val path: String) {
    ROUTE_INFO_SCREEN("route_info_screen")
}
