/*
 * Hosts a Compose navigation graph whose controller is remembered in composition. A coroutine tied
 * to that controller listens to the shared view model and, on each emission, pops back to the
 * table. Every destination change is written to the view model's preferences. Visibility requests
 * from the nav host go to the activity's bottom navigation, with null meaning visible.
 */
package fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleNavHost
import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel

/**
 * MainActivity's schedule tab: the schedule navigation (table, search, a route inside the tab).
 * The destination shown is stored as LATEST_DESTINATION_PATH; a signal on the shared
 * ScheduleDestinationViewModel (MainActivity's resetDestination) brings the table back.
 */
class ScheduleTableFragment : BaseComposeFragment() {

    val viewModel: ScheduleDestinationViewModel by activityViewModels()

    override fun getComposableFunction(): @Composable () -> Unit = {
        val navController = rememberNavController()
        LaunchedEffect(navController) {
            viewModel.selectedDestinationFlow.collect {
                // inclusive false keeps the table itself; if the table is not on the back stack,
                // popBackStack does nothing and returns false.
                navController.popBackStack(ScheduleDestinations.SCHEDULE_TABLE.path, false)
            }
        }
        ScheduleNavHost(
            navController = navController,
            fragmentManager = childFragmentManager,
            updateDestination = { path -> viewModel.preferences.putString("LATEST_DESTINATION_PATH", path as String) },
            changeNavigationVisibility = { visible ->
                (requireActivity() as MainActivity).setBottomNavVisibilityRaw(visible ?: true)
            }
        )
    }
}
