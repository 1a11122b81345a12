/*
 * Keeps the view model's _points replaced by each list the search flow emits, for as long as
 * collection runs.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel

internal suspend fun observePathPoints(viewModel: RoutePointViewModel) {
    viewModel.stopsRepository.searchStopsAndRoutes("").collect { points -> viewModel._points = points }
}
