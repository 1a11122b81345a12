/*
 * Builds the city-selection UI for the activity. The state is read on each recomposition, search
 * text and city taps go to the passed callbacks, and both the select and back actions finish the
 * activity through SelectCityFinisher.
 */
package app.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import by.syvetia.transport.presentation.compose.components.LocalDividerHeight
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.SelectCityScreen
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.ui.SelectCityActivity

/**
 * Selector 0 draws the city selection screen; any other selector provides a 1 dp divider
 * height and draws selector 0 inside it.
 */
class SelectCityComposable(
    val state: State<SelectCityScheduleState>,
    val onCityClick: (PlaceViewEntity) -> Unit,
    val onSearch: (String) -> Unit,
    val activity: SelectCityActivity,
    val arity: Int,
) {

    @Composable
    operator fun invoke() {
        when (arity) {
            0 -> {
                // onSelect and onBack get separate finishers with the same behaviour, so backing
                // out still returns a city if a Success state has one marked selected. A null
                // search text reaches onSearch as an empty string.
                SelectCityScreen(
                    state = state.value,
                    modifier = Modifier.navigationBarsPadding(),
                    isOpenFromActivity = true,
                    onChangeText = { onSearch(it ?: "") },
                    onClick = onCityClick,
                    onSelect = SelectCityFinisher(activity),
                    onBack = SelectCityFinisher(activity),
                )
            }
            else -> {
                // The nested instance is built with selector 0, so it draws the screen directly
                // instead of coming back into this branch.
                CompositionLocalProvider(LocalDividerHeight provides 1.dp) {
                    SelectCityComposable(state, onCityClick, onSearch, activity, 0)()
                }
            }
        }
    }
}
