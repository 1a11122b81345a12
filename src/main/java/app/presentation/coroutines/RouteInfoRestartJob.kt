/*
 * Restarts the route info load by cancelling the previous job and waiting for it to end. It then
 * launches RouteInfoLoadLambda in viewModelScope.
 */
package app.presentation.coroutines

import androidx.lifecycle.viewModelScope
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class RouteInfoRestartJob(
	private val routeInfoViewModel: RouteInfoViewModel,
) {

	suspend fun invoke() {
		routeInfoViewModel.run {
			// Stop the running load before a new one is launched.
			job?.cancelAndJoin()
			// Cleared first, so job never points at the cancelled load.
			job = null
			val loadJob = viewModelScope.launch(block = RouteInfoLoadLambda(viewModel = this))
			loadJob.start()
			job = loadJob
		}
	}
}
