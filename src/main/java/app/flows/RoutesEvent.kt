/*
 * A sealed interface with a single singleton case, so a when over it needs no else branch.
 */
package app.flows

/**
 * Events sent on RouteRepository.events. MainViewModel hands every DisableFilter to
 * RouteRepository.setState, which drops the route filter.
 */
sealed interface RoutesEvent {
    data object DisableFilter : RoutesEvent
}
