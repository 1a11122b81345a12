package app.presentation.coroutines

import app.nexttime.RouteSelector
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.reducePathsForMain() {
    // The planner's state is reduced with RouteSelector.START_RESET_STATE: the start is cleared.
    constructPath
        .state
        .reduce {
            RouteSelector.START_RESET_STATE.updateState(this)
        }
}
