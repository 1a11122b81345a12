/*
 * Applies a transport-type choice from a coroutine scope: the position is stored first, then
 * published to the view model's state flow.
 */
package by.syvetia.transport.presentation.compose.screens.schedule

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The schedule table's transport-type radio (ScheduleTable's setLayoutType): the checked type is
 * saved under CHECKED_TRANSPORT_TYPE, which the view model reads back when it is built, and set on
 * transportTypeState, which ScheduleCombiner follows to load that type's routes.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launchTypeCheck(vm: ScheduleViewModel, position: Int) {
    launch {
        // Store and emit run in order inside one coroutine. The cast on the next line throws
        // ClassCastException unless transportTypeState is a MutableStateFlow at runtime.
        vm.preferencesManager.putInt(position, "CHECKED_TRANSPORT_TYPE")
        (vm.transportTypeState as MutableStateFlow<Int>).emit(position)
    }
}
