package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TimeInAppObserverTask(activity: MainActivity) {
    // Reading the delegate takes whatever view model is current when the task starts.
    val viewModel = activity.timeInAppViewModel
    // collectLatest cancels handling of an older permission state when a newer one arrives.
    viewModel.permissionStateHolder.collectLatest(handleTimeInAppState(activity))
}

/**
 * Each permission state (a Feedback) goes to ReviewRequestHandler, which shows the prompt it names
 * and asks the view model for the next one.
 */
@Suppress("UNCHECKED_CAST")
internal fun handleTimeInAppState(activity: MainActivity): suspend (Any?) -> Unit =
    ReviewRequestHandler(activity, null) as suspend (Any?) -> Unit
