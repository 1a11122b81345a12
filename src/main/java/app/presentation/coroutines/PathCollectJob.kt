/*
 * Collects the path view model's constructPath state, suspending while it does, and hands each
 * value to PathStateCollector.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal class PathCollectJob(private val pathViewModel: PathViewModel) {

	suspend fun invoke() {
		pathViewModel.constructPath.state.collect(
			PathStateCollector(pathViewModel = pathViewModel),
		)
	}
}
