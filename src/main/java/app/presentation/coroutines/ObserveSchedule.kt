/*
 * Turns each non-null place into a schedule request and runs a schedule loop for the newest
 * request.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal suspend fun ScheduleViewModel.observeSchedule(scope: CoroutineScope) {
    placesUseCase
        .getPlace()
        .filterNotNull()
        .map { place -> toScheduleRequest(place) }
        .transformLatest(
            ScheduleLoopCollector(scope, this),
        )
        .collect()
}
