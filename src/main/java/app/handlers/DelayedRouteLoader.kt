/*
 * Waits one second on the caller's context, then launches the activity's delayed route loading on
 * the main dispatcher inside the scope it is given.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRouteLoader(private val activity: MainActivity) {
    suspend fun load(scope: CoroutineScope) {
        // Wait a second before loading the route.
        delay(1000L)
        // If the scope is cancelled during the wait, delay throws and loadDelayedRoute is never
        // reached.
        scope.launch(AppDispatchers.main) {
            activity.loadDelayedRoute()
        }
    }
}
