/*
 * Pushes a schedule search query into the view model's locale state, sending an empty string for
 * null.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

class ScheduleQueryEmitter(
    private val viewModel: ScheduleViewModel
) {

    suspend fun emit(query: String?) {
        viewModel.localeState.emit(query.orEmpty())
    }
}
