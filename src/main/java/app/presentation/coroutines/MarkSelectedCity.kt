/*
 * Marks the clicked place as selected in the city list and emits the new list state; a state that
 * is not Success is left as it is.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel

internal suspend fun SelectScheduleCityViewModel.markSelectedCity(clickedElem: PlaceViewEntity) {
    if (cityState.value is SelectCityScheduleState.Success) {
        // Each item is copied with isSelect true only when its id matches the clicked id, so any
        // earlier selection is cleared.
        val list = (cityState.value as SelectCityScheduleState.Success).list.map { item ->
            item.copy(
                isSelect = item.id == clickedElem.id,
            )
        }
        // The state is read and checked again here; if it is no longer Success, it is emitted
        // unchanged.
        val n = cityState.value.let { place ->
            if (place is SelectCityScheduleState.Success) {
                place.copy(
                    list = list,
                )
            } else {
                place
            }
        }
        cityState.emit(
            n,
        )
    }
}
