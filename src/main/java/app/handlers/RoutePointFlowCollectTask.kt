/*
 * Feeds each routePointsChannel value to AutocompleteSetup; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import kotlinx.coroutines.flow.collectLatest

// Подписка на поток точек
internal suspend fun RoutePointFlowCollectTask(activity: RoutePointSearchActivity) {
    val viewModel = activity.viewModel
    viewModel.routePointsChannel.collectLatest(
        AutocompleteSetup(activity)
    )
}
