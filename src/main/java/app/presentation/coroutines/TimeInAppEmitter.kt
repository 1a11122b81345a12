/*
 * Emits PlayMarket.INSTANCE into the view model's permission state.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

suspend fun TimeInAppLikeJob(viewModel: TimeInAppViewModel) {
    viewModel.permissionState.emit(PlayMarket.INSTANCE)
}
