/*
 * Emits a single Unit into the main view model's updateChannel, a signal that carries no data.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel

internal suspend fun MainScreenCollector(model: MainViewModel) {
    model.updateChannel.emit(Unit)
}
