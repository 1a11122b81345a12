/*
 * Emits NoFeedback.INSTANCE into the time-in-app view model's permission state, suspending until
 * the emit completes.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

class TimeInAppEmitJob(
    private val viewModel: TimeInAppViewModel,
) {
    suspend operator fun invoke() {
        viewModel.permissionState.emit(NoFeedback.INSTANCE)
    }
}
