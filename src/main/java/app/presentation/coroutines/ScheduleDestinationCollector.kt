/*
 * Emits one Unit into the view model's destinationFlow, a signal that carries no data.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel

internal suspend fun ScheduleDestinationCollector(model: ScheduleDestinationViewModel) {
    model.destinationFlow.emit(Unit)
}
