/*
 * Fetches a route's stops for both directions in the current language, stores them on the view
 * model and sets its direction flags. It then reloads the view model's route stops and passes the
 * combined stop ids to the state machine's current state when that is a RouteState. Last, it
 * notifies the stop markers layer.
 */
package app.presentation.coroutines

import by.syvetia.transport.App
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.RouteState
import app.map.markers.StopMarkersLayer

class RouteStopsLoader(private val viewModel: RouteInfoViewModel) {
    suspend fun load() {
        val repository = App.instance.repositories.routeRepo
        val routeId = viewModel.transportLocation.routeId
        val langId = viewModel.localeManager.currentLanguageId()

        val routeStops = repository.fetchRouteStops(langId, routeId)
        viewModel.routeStops = routeStops

        // A LinkedHashSet keeps a stop served in both directions only once, in order of first
        // sight, so A stops come first.
        val stopsIds = LinkedHashSet<Long>()
        routeStops.stopsA.forEach { stopsIds.add(it.stopId) }
        routeStops.stopsB.forEach { stopsIds.add(it.stopId) }

        when {
            // When only B is empty, isDirect becomes true; when only A is empty, it becomes false.
            // When both are empty, the first branch wins.
            routeStops.stopsB.isEmpty() -> {
                viewModel.state.emit(
                    viewModel.state.value.copy(
                        isDirect = true,
                        isOneDirection = true
                    )
                )
            }
            routeStops.stopsA.isEmpty() -> {
                viewModel.state.emit(
                    viewModel.state.value.copy(
                        isDirect = false,
                        isOneDirection = true
                    )
                )
            }
            else -> {
                viewModel.state.emit(
                    viewModel.state.value.copy(
                        isOneDirection = false
                    )
                )
            }
        }

        viewModel.reloadRouteStops()

        (StateMachine.getState() as? RouteState)?.let { routeState ->
            routeState.setRouteStops(stopsIds)
        }
        (App.instance.controllers.stopLayer as StopMarkersLayer).onEvent()
    }
}
