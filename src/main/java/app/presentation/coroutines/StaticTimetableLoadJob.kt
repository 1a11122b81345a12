/*
 * Watches the favorite entry for the timetable's routeId and passes each value to
 * StaticTimetableLoadCollector. The routeId is read once, when collection starts.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StaticTimetableLoadJob(model: StaticTimetableViewModel) {
    model.favoritesRepository.getFavoriteRoute(
        model.timetableState.value.routeId
    ).collectLatest { favorite ->
        StaticTimetableLoadCollector(
            model = model,
            favorite = favorite
        )
    }
}
