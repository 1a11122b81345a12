package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TransportLoadJob(
    private val viewModel: TransportViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels filtering of an older state when a newer one arrives.
        viewModel.routesRepository.regionRoutes.collectLatest { state ->
            LocationFilterJob(viewModel)(state)
        }
    }
}
