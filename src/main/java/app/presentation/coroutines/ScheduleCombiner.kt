/*
 * Pairs the latest transport type with the latest locale and emits each pair as the schedule
 * query. combine emits only once both sources have a value.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun ScheduleCombiner(viewModel: ScheduleViewModel, paddingValues: CoroutineScope) {
    combine(viewModel.transportTypeState, viewModel.localeState) { a, b -> a to b }
        .collectLatest {
            viewModel.scheduleQueryState.emit(it)
        }
}
