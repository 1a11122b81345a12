/*
 * Watches the path-point history and saves the given point only when no history entry has the same
 * name. The caller's BooleanRef records whether a match was found.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import app.presentation.coroutines.RouteHistorySaveJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.favorite.model.NamedPoint

// Сохранение в историю, если такой точки ещё нет
internal suspend fun RoutePointHistoryTask(
    point: NamedPoint,
    activity: RoutePointSearchActivity,
    isPointInHistory: Ref.BooleanRef
) {
    val viewModel = activity.viewModel
    viewModel.observePathPoints().collectLatest { routeHistory ->
        for (p in routeHistory) {
            // Only names are compared, so an entry with the same name but other coordinates counts
            // as present.
            if (point.name == p.name) {
                // The flag is never reset here; once true, later emissions skip the save as well.
                isPointInHistory.element = true
                break
            }
        }

        if (!isPointInHistory.element) {
            val model = activity.viewModel
            // The save runs in the view model's scope, so a newer emission cancelling this block
            // does not cancel it.
            model.scope.launch {
                RouteHistorySaveJob(model, point)
            }
        }
    }
}
