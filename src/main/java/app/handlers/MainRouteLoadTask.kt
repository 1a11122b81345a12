/*
 * Joins the stops and routes data flows from the main view model's repositories into pairs and
 * hands each pair to an ActivityCallback built with the activity and 3.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import kotlinx.coroutines.flow.combine
import u0.ActivityCallback

internal suspend fun MainRouteLoadTask(activity: MainActivity) {
    val stopsFlow = activity.mainViewModel.stopsRepository.dataFlow
    val routesFlow = activity.mainViewModel.routeRepository.dataFlow

    // combine emits nothing until both flows have emitted once, then emits again whenever either
    // one does.
    val combined = combine(
        stopsFlow,
        routesFlow
    ) { stops, routes ->
        Pair(stops, routes)
    }

    // Suspends until the combined flow completes.
    combined.collect(ActivityCallback(activity, 3))
}
