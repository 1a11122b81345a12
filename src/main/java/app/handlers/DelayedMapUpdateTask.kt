/*
 * Does the same as DelayedMainUpdateTask: after a 50 ms suspension, a child coroutine on
 * AppDispatchers.main re-enables the bottom navigation's navigation_items_group.
 */
package app.handlers

import by.syvetia.transport.R
import by.syvetia.transport.presentation.ui.MainActivity
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.DelayedMapUpdateTask(activity: MainActivity) {
    delay(50L)
    launch(AppDispatchers.main) {
        activity.mainBinding.content.bottomNavigation.menu.setGroupEnabled(R.id.navigation_items_group, true)
    }
}
