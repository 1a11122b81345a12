/*
 * Turns each emitted PathPointsState into screen state. The points are mapped to stops, null stops
 * are dropped and the rest are prepared. The result is then reduced into pathViewModel.state
 * together with the path state.
 */
package app.presentation.coroutines

import app.nexttime.PathPointsState
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PathStateCollector(
	private val pathViewModel: PathViewModel,
) : FlowCollector<PathPointsState> {

	override suspend fun emit(value: PathPointsState) {
		updatePathState(pathPointsState = value)
	}

	private suspend fun updatePathState(pathPointsState: PathPointsState) {
		val stops = PathRoutesMapLambda(
			viewModel = pathViewModel,
		).invoke(pathPointsState.points).filterNotNull()
		val preparedStops = PathStopsPrepareLambda(
			viewModel = pathViewModel,
		).invoke(stops)
		pathViewModel.state.reduce(
			transform = PathStateReduceReducer(
				pathState = pathPointsState,
				viewModel = pathViewModel,
				stops = preparedStops,
			),
		)
		// firstLoad is false while the emitted state is still loading and becomes true once a
		// state is not loading.
		pathViewModel.firstLoad = pathPointsState.isLoading.not()
	}
}
