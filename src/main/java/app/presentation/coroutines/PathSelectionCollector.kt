/*
 * Stores the picked point as the path's start point, marks loading, and loads the path only for a
 * start selection.
 */
package app.presentation.coroutines

import android.content.Context
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import model.RoutePoint

internal suspend fun PathViewModel.collectPathSelection(
    routePoint: RoutePoint,
    isStartPath: Boolean,
    context: Context,
) {
    // The start point and the loading flag are set even when isStartPath is false.
    constructPath.state.reduce { _, state ->
        state.copy(startPoint = routePoint, isLoginProgress = true)
    }
    if (isStartPath) loadPath(context)
}
