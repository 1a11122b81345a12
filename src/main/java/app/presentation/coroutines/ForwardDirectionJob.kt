package app.presentation.coroutines

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.viewmodel.TransportViewModel

class ForwardDirectionJob(
    private val viewModel: TransportViewModel,
) {
    suspend operator fun invoke() {
        // Resets the direction to Forward for everything observing directionState.
        viewModel.routesRepository.directionState.emit(Direction.Forward)
    }
}
