package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCityActivity : Hilt_SelectCityActivity() {

    private val viewModel: SelectScheduleCityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        // Draws the content edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            TransportTheme {
                AppScaffold(
                    title = stringResource(id = R.string.select_city),
                    onBack = { finish() }
                ) {
                    // The chosen city is stored as the schedule's connected region. finishAffinity
                    // then closes this screen and the activities below it in the task, even when
                    // the id matches no city.
                    SelectCityRoute(
                        itemAction = { cityId, _ ->
                            val city = viewModel.getAllCityList().find { it.cityId == cityId }
                            city?.let { cityInfo ->
                                viewModel.setConnectedRegion(cityInfo, ConnectedRegionsHelper.RegionSource.SCHEDULE)
                            }
                            this@SelectCityActivity.finishAffinity()
                        }
                    )
                }
            }
        }
    }
}
