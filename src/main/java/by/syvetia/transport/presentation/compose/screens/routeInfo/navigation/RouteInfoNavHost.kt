/*
 * Sets up navigation for the route info panel with a single destination, the route info screen,
 * which is also the start destination. Transport state, the height callback and the close callback
 * pass straight through. Opening stop info or a static timetable goes through helpers that take
 * the Android context, not through navigation inside this host.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import by.syvetia.transport.presentation.compose.screens.routeInfo.RouteInfoScreen
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.compose.utils.openStaticTimetable
import by.syvetia.transport.presentation.compose.utils.openStopInfoFullScreen

@Composable
fun RouteInfoNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    transportState: TransportLocationState,
    onCloseClick: () -> Unit,
    height: (Int) -> Unit,
) {
    // The context is read here because the callbacks below run on tap, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    NavHost(
        navController = navController,
        startDestination = RouteInfoDestinations.ROUTE_INFO_SCREEN.path,
        modifier = modifier,
    ) {
        composable(RouteInfoDestinations.ROUTE_INFO_SCREEN.path) {
            RouteInfoScreen(
                transportState = transportState,
                height = height,
                openStopInfoFullScreen = { openStopInfoFullScreen(it, context) },
                openStaticTimetableScreen = {
                    openStaticTimetable(
                        item = it,
                        endStop = transportState.metroToStop,
                        context = context,
                    )
                },
                onCloseClick = { onCloseClick() },
            )
        }
    }
}
