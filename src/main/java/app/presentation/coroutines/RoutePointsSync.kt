/*
 * Copies the chosen start and end points into the path builder's state once, on the first load
 * with both set, then asks the view model to load the path.
 */
package app.presentation.coroutines

import android.content.Context
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.viewmodel.PathViewModel

class RoutePointsSync(
    private val viewModel: PathViewModel,
    private val context: Context
) {

    suspend fun run() {
        if (viewModel.state.value.pointFrom == null
            || viewModel.state.value.pointTo == null
            || !viewModel.firstLoad
        ) return

        // This flag is cleared before loading, so every later call returns early, even if loadPath
        // throws.
        viewModel.firstLoad = false
        val pointTo = viewModel.state.value.pointTo
        val pointFrom = viewModel.state.value.pointFrom
        viewModel.constructPath.state.reduce {
            copy(to = pointTo, from = pointFrom)
        }

        viewModel.loadPath(context)
    }
}
