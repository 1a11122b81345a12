/*
 * Two-state model: Loading, or Success carrying a PlaceViewEntity list, with ids fixed at 0 and 1.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity.state

import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity

sealed class SelectCityScheduleState(val id: Long) {

    object Loading : SelectCityScheduleState(0)

    /**
     * isEmpty defaults to list.isEmpty() unless passed explicitly.
     */
    data class Success(val list: List<PlaceViewEntity>, val isEmpty: Boolean = list.isEmpty()) :
        SelectCityScheduleState(1)

}
