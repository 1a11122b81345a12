/*
 * Runs LocationFilterJob on each region routes state; collectLatest cancels a filter job that is
 * still running when a newer state arrives.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import kotlinx.coroutines.flow.collectLatest

class TransportLoadJob(
    private val viewModel: TransportViewModel,
) {
    suspend operator fun invoke() {
        viewModel.routesRepository.regionRoutes.collectLatest { state ->
            LocationFilterJob(viewModel)(state)
        }
    }
}
