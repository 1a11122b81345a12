/*
 * Emits a copy of the path view model's state with isLoading set to false and every other field
 * kept.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.PathViewModel

class PathStateReset(private val viewModel: PathViewModel) {
    suspend fun reset() {
        viewModel.state.emit(
            viewModel.state.value.copy(isLoading = false)
        )
    }
}
