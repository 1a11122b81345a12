/*
 * Suspends for 50 ms, then launches a child coroutine of the receiver scope on AppDispatchers.main
 * that re-enables the navigation_items_group of the bottom navigation menu.
 */
package app.handlers

import by.syvetia.transport.R
import by.syvetia.transport.presentation.ui.MainActivity
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.DelayedMainUpdateTask(activity: MainActivity) {
    delay(50L)
    // The view change runs in its own launched coroutine, so this function returns right after the
    // delay without waiting for it.
    launch(AppDispatchers.main) {
        activity.mainBinding.content.bottomNavigation.menu.setGroupEnabled(R.id.navigation_items_group, true)
    }
}
