/*
 * Passes each value from the location manager's location flow to LocationPointHandler with the
 * query, cancelling unfinished handling on each newer value.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import kotlinx.coroutines.flow.collectLatest
import app.viewmodel.SearchQuery

// Запрос по строке поиска
internal suspend fun RoutePointQueryTask(activity: RoutePointSearchActivity, query: SearchQuery) {
    val viewModel = activity.viewModel
    viewModel.locationManager.locationFlow().collectLatest(
        LocationPointHandler(activity, query)
    )
}
