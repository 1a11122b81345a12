package app.presentation.coroutines

import app.nexttime.RouteSelector
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.reducePathsForMain() {
    // The planner's state is reduced with RouteSelector.START_RESET_STATE (the start is cleared)
    // before the saved paths are reloaded, so the list shows the trips stored since it was read.
    constructPath
        .state
        .reduce {
            RouteSelector.START_RESET_STATE.updateState(this)
        }
    loadPathHistory()
}
