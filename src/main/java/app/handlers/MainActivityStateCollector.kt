/*
 * Passes each value of the main view model's state to collectMainState with the activity and
 * scope, one at a time, suspending the caller while collection lasts.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the main view model state for the activity.
 */
class MainActivityStateCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope
) {
    suspend fun collect() {
        activity.mainViewModel.state.collect { effect ->
            collectMainState(
                activity = activity,
                scope = scope,
                effect = effect
            )
        }
    }
}
