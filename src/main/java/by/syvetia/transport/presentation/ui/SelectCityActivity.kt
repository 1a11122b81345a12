/*
 * Shows the city selection screen in Compose: the theme is set before super.onCreate, then
 * SelectCityComposable is built inside TransportTheme from the view model's visible city state,
 * read as Compose State, two click handlers and the activity itself. The value it returns is
 * invoked at once, so the screen is whatever that call composes.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import app.handlers.SelectCityClickHandler
import app.handlers.SelectCityComposable
import androidx.core.view.WindowCompat
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCityActivity : Hilt_SelectCityActivity() {

    val viewModel: SelectScheduleCityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        // The window draws behind the system bars, so any inset padding has to come from the
        // composed content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            TransportTheme {
                // The city list with its search; a tap selects a city (SelectCityClickHandler 0),
                // typing filters the list (1), and back stores the selected city and returns its id
                // as select_city_id_key (SelectCityFinisher).
                SelectCityComposable(
                    (viewModel.visibleCityState as StateFlow<SelectCityScheduleState>).collectAsState(),
                    SelectCityClickHandler(this, 0),
                    SelectCityClickHandler(this, 1),
                    this,
                    1
                )()
            }
        }
    }
}
