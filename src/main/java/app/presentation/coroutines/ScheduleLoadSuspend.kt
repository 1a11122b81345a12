/*
 * Refreshes the current place on each non-null loading success flag; collectLatest cancels a stale
 * refresh when a newer flag arrives.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull

suspend fun scheduleLoadSuspend(model: ScheduleViewModel) {
    model.scheduleRoutesUseCase
        .provider
        .loadingFlow
        .mapNotNull { it.isSuccess }
        .collectLatest { scheduleCurrentPlaceSuspend(model, it) }
}
