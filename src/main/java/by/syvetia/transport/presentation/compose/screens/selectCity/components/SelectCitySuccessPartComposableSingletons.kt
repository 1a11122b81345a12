/*
 * Holds one composable lambda that draws SelectCitySuccessPart in its Success state. It uses a
 * fixed list of two places, empty search text, and handlers that do nothing. As an object field,
 * the lambda is built once and then reused.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity.components

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState

internal object SelectCitySuccessPartComposableSingletons {
    /**
     * The two Minsk entries differ only in isSelect, so a single render shows both the selected
     * and the unselected look of an item.
     */
    val lambda1: @Composable () -> Unit = {
        SelectCitySuccessPart(
            scheduleState = SelectCityScheduleState.Success(
                listOf(
                    PlaceViewEntity(
                        name = "Минск",
                        nameNational = "Менск",
                        nameEn = "Minsk",
                        country = "Беларусь",
                        id = 0,
                        isSelect = false
                    ),
                    PlaceViewEntity(
                        name = "Минск",
                        nameNational = "Менск",
                        nameEn = "Minsk",
                        country = "Беларусь",
                        id = 0,
                        isSelect = true
                    )
                )
            ),
            searchText = "",
            onItemClick = {

            }
        ) {
        }
    }
}
