/*
 * Emits DevAppearance.INSTANCE into the time-in-app view model's permission state, suspending
 * until the emit completes.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

class TimeInAppLoadJob(
    private val viewModel: TimeInAppViewModel,
) {
    suspend operator fun invoke() {
        viewModel.permissionState.emit(DevAppearance.INSTANCE)
    }
}
