/*
 * Reacts to one routes state. On success it builds a list and hands it to ListUpdater in a
 * coroutine launched on the view model's scope: the list is filtered by category when the filter
 * state equals Initialized(true), and is empty otherwise. On error it runs RoutesStateUpdater on
 * the same dispatcher. Any other state type does nothing.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.utils.types.trainTypes
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.optional.Initialized
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFilterJob(
    private val viewModel: TransportViewModel,
) {
    suspend operator fun invoke(state: RoutesState) {
        val dispatcher = viewModel.dispatchers.dispatcher
        if (state.type == RoutesStateType.Success) {
            // Every other filter state clears the list rather than showing unfiltered routes.
            if (viewModel.filterState == Initialized(true)) {
                val filterUtils = viewModel.filterRoutesUtils
                // Train types always pass; other types pass if they are type 4 or both categories are allowed
                val filteredLocations =
                    state.routes.filter { location ->
                        location.type in trainTypes ||
                            !(
                                location.type != 4 &&
                                    (!filterUtils.isTrafficCategoryAllowed(location.trafficCategory) ||
                                        !filterUtils.isRouteCategoryAllowed(location.routeCategory))
                            )
                    }

                // Launched, not awaited, so invoke returns before the list updates.
                viewModel.viewModelScope.launch(dispatcher) {
                    ListUpdater(viewModel, filteredLocations).invoke()
                }
            } else {
                viewModel.viewModelScope.launch(dispatcher) {
                    ListUpdater(viewModel, emptyList()).invoke()
                }
            }
        } else if (state.type == RoutesStateType.Error) {
            // Unlike the success path, this waits for the update to finish.
            withContext(dispatcher) {
                RoutesStateUpdater(state, viewModel).invoke()
            }
        }
    }
}
