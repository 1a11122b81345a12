package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.equipment.Equipment

/**
 * Контроллер для обработки дополнительного оборудования в маршруте.
 * Преобразует список оборудования в состояние интерфейса RouteInfoViewModel.
 */
class EquipmentStateCollector(
    private val equipmentList: List<Equipment?>,
    private val viewModel: RouteInfoViewModel,
) {

    /**
     * Для каждого оборудования из списка включает соответствующий флаг в состоянии viewModel.
     */
    suspend fun collect() {
        // Flags are only ever set to true here, never cleared, so entries not in the list keep
        // their previous values; null and unknown entries are skipped.
        equipmentList.forEach { equipment ->
            when (equipment) {
                // Проверка на то, является ли оборудование шиной.
                Equipment.BUS -> {
                    // Each emit copies the latest state value, so flags set for earlier entries in
                    // the same pass are kept rather than overwritten.
                    viewModel.state.emit(
                        viewModel.state.value.copy(isBlindZone = true),
                    )
                }

                // Проверка на то, является ли оборудование поводенским собакой.
                Equipment.DOG -> {
                    viewModel.state.emit(
                        viewModel.state.value.copy(isTextToSpeech = true),
                    )
                }

                // Проверка на то, является ли оборудование пандусом.
                Equipment.RAMP -> {
                    viewModel.state.emit(
                        viewModel.state.value.copy(isRamp = true),
                    )
                }

                // Проверка на то, является ли оборудование вентилятором.
                Equipment.VENTILATION -> {
                    viewModel.state.emit(
                        viewModel.state.value.copy(isVentilation = true),
                    )
                }

                else -> Unit
            }
        }
    }
}
