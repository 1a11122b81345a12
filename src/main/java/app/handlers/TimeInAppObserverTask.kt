package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TimeInAppObserverTask(activity: MainActivity) {
    // Reading value takes whatever view model is current when the task starts.
    val viewModel = activity.timeInAppViewModel.value
    // collectLatest cancels handling of an older permission state when a newer one arrives.
    viewModel.permissionStateHolder.collectLatest(handleTimeInAppState(activity))
}
