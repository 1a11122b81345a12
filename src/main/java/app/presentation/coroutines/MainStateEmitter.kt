/*
 * Sends one Unit signal through the main view model's eventChannel.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel

internal suspend fun emitMainState(viewModel: MainViewModel) {
    viewModel.eventChannel.emit(Unit)
}
