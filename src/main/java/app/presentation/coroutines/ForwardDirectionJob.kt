/*
 * A coroutine body that, when invoked in any scope, emits Direction.Forward into the routes
 * repository's direction state and ignores the scope it receives.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForwardDirectionJob(
    private val viewModel: TransportViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.routesRepository.directionState.emit(Direction.Forward)
    }
}
