/*
 * Toggles the route's favorite mark based on the current timetable state. It removes the route by
 * routeId when the route is marked, and otherwise inserts it with its transport type. The state's
 * isFavorite flag is not changed here.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun StaticTimetableFavoriteToggle(viewModel: StaticTimetableViewModel, paddingValues: CoroutineScope) {
    if (viewModel.timetableState.value.isFavorite) {
        return viewModel.favoritesRepository.removeRoute(viewModel.timetableState.value.routeId)
    } else {
        return viewModel.favoritesRepository.insertRoute(
            viewModel.timetableState.value.transportType,
            viewModel.timetableState.value.routeId,
        )
    }
}
