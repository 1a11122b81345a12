/*
 * Emits a copy of the route info state with its stops list emptied and every other field kept.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel

class RouteInfoResetter(private val viewModel: RouteInfoViewModel) {
    suspend fun reset() {
        viewModel.state.emit(
            viewModel.state.value.copy(stops = emptyList())
        )
    }
}
