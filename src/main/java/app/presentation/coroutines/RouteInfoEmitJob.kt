/*
 * Signals the route info view model by emitting a single Unit into its events.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

internal class RouteInfoEmitJob(private val routeInfoViewModel: RouteInfoViewModel) {

	suspend fun invoke() {
		routeInfoViewModel.events.emit(value = Unit)
	}
}
