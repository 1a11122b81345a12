/*
 * Collects the main view model's updates with a MainUpdatesCollector; collectLatest cancels a
 * collector call that is still running when a newer update arrives.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

class MainPlacesCoroutine(val activity: MainActivity) {
    suspend fun run() {
        val updates = activity.mainViewModel.updates
        updates.collectLatest(MainUpdatesCollector(activity, null))
    }
}
