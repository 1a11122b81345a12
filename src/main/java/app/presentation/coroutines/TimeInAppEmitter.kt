package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

internal suspend fun TimeInAppViewModel.emitTimeInApp() {
    // Always emits PlayMarket, whatever the view model state.
    permissionState.emit(PlayMarket)
}
