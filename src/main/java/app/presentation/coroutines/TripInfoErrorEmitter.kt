/*
 * Emits a copy of the current trip info state whose state field is a new Error, keeping every
 * other field.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel

internal suspend fun tripInfoErrorEmitter(viewModel: TripInfoViewModel) {
    viewModel.tripInfoState.emit(viewModel.tripInfoStateHolder.value.copy(state = TripInfoDataState.Error()))
}
