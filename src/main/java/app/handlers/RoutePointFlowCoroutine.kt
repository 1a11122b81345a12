/*
 * Collects the search results flow from the activity's view model into a MapHostFragment built
 * from the given PointSearchResults.
 */
package app.handlers

import app.coroutine.jobs.FlowKt2
import app.ui.stops.PointSearchResults
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity

suspend fun collectPointSearch(activity: RoutePointSearchActivity, flow: PointSearchResults): Unit {
    FlowKt2.collect(
        RoutePointSearchActivity.getViewModel(activity).searchResults(),
        MapHostFragment(flow, null)
    )

    return Unit
}
