/*
 * Derives two flows from the holder's state: isFirstLoading is the inverse of isLoading, and
 * pathData maps each state to a PathData or to null.
 */
package app.nexttime

import by.syvetia.transport.utils.model.PathData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the planner is idle, as PathViewModel.firstLoad reads it: false while a route search
 * runs (PathStateCollector sets firstLoad from the same isLoading flag).
 */
val PathPointsHolder.isFirstLoading: Flow<Boolean>
    get() = state.map { !it.isLoading }

/**
 * The planned trip in the form a path link carries it (PathData): both ends, the route types asked
 * for and the start offset in minutes (PATH_START_DAY + PATH_START_TIME). Null while neither end is
 * set, so PathViewModel sees no path yet.
 */
val PathPointsHolder.pathData: Flow<PathData?>
    get() = state.map {
        // Only both ends missing gives null; with one end set, PathData is built with the other
        // end null. Holders that are not a RouteOptimizer send an empty route-type list.
        if (it.from == null && it.to == null) {
            null
        } else {
            PathData(
                it.from,
                it.to,
                (this as? RouteOptimizer)?.getSelectedRouteTypes().orEmpty(),
                it.offsetMinutes.toString()
            )
        }
    }
