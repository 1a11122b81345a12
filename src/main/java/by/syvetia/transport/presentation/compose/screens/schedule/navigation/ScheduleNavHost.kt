/*
 * Builds the schedule section's Compose navigation graph, which starts at the schedule table and
 * has two more destinations: search and route info. The table opens a fragment-based bottom sheet
 * through the supplied FragmentManager. Search hides the bottom navigation while it is shown and
 * restores it when leaving by back, by a route card click or by its map callback. Route info
 * rebuilds a TransportLocation from query arguments. updateDestination is passed to every screen
 * unchanged.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.BackPressHandler
import by.syvetia.transport.presentation.compose.screens.schedule.ScheduleTable
import by.syvetia.transport.presentation.compose.screens.schedule.ShowRouteContainer
import by.syvetia.transport.presentation.compose.screens.schedule.tools.ScheduleBottomSheetType
import by.syvetia.transport.presentation.compose.screens.search.SearchScreen
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.extensions.getActivity
import app.viewmodel.ScheduleDialog

/**
 * Schedule screen navigation host
 */
@Composable
fun ScheduleNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    fragmentManager: FragmentManager,
    updateDestination: (Any?) -> Unit,
    changeNavigationVisibility: (Boolean?) -> Unit,
) {
    // Read here, in composable scope, because the route-card click lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    NavHost(
        navController = navController,
        startDestination = ScheduleDestinations.SCHEDULE_TABLE.path,
        modifier = modifier
    ) {
        composable(route = ScheduleDestinations.SCHEDULE_TABLE.path) {
            ScheduleTable(
                navController = navController,
                showBottomSheet = { type: ScheduleBottomSheetType ->
                    val dialog = ScheduleDialog()
                    dialog.arguments = Bundle().apply {
                        // The sheet type goes in as its numeric id in the fragment's arguments
                        // Bundle, because a Bundle can carry an Int but not the
                        // ScheduleBottomSheetType itself.
                        putInt("BOTTOM_SHEET_TYPE_ID_KEY", type.id)
                    }
                    dialog.show(fragmentManager, "ScheduleFilterDialog")
                },
                updateDestination = updateDestination
            )
        }

        composable(route = ScheduleDestinations.SEARCH_CONTAINER.path) {
            // Keyed on Unit, so the bar is hidden once when this destination enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { changeNavigationVisibility(false) }

            // Replaces the default back behaviour so that popping search also shows the bottom
            // navigation again; without it, back would leave the bar hidden.
            BackPressHandler(
                onBackPressed = {
                    navController.popBackStack()
                    changeNavigationVisibility(true)
                }
            )
            // On a card click, search is popped first, the bar is restored through the activity,
            // and the chosen route is then opened with the card's id, name, type and both
            // categories.
            SearchScreen(
                isEnablePadding = true,
                updateDestination = updateDestination,
                onClickRouteCard = { item ->
                    navController.popBackStack()
                    context.getActivity()?.let { (it as MainActivity).setBottomNavVisible(true) }
                    NavigationGraph(navController)
                        .showRoute(
                            item.routeId,
                            item.name,
                            item.type,
                            item.trafficCategory,
                            item.routeCategory
                        )
                },
                onOsmReady = {
                    navController.navigateUp()
                    changeNavigationVisibility(true)
                }
            )
        }

        // Callers must build the route in exactly this form: a query after "?" with
        // "&"-separated pairs, these five names, and values that parse as the declared types
        // (Long, String, Int).
        composable(
            route = ScheduleDestinations.ROUTE_INFO_CONTAINER.path +
                    "?routeId={routeId}&number={number}&type={type}&trafficCategory={trafficCategory}&routeCategory={routeCategory}",
            arguments = listOf(
                navArgument("routeId") { type = NavType.LongType },
                navArgument("number") { type = NavType.StringType },
                navArgument("type") { type = NavType.IntType },
                navArgument("trafficCategory") { type = NavType.IntType },
                navArgument("routeCategory") { type = NavType.IntType },
            )
        ) { navBackStackEntry ->
            val navArgs = navBackStackEntry.arguments
            // The elvis defaults apply when the whole Bundle is null. For number they also apply
            // when the key is absent, because getString returns null. With no arguments, routeId
            // is 0L, number is "" and the three Ints are 0.
            val routeId = navArgs?.getLong("routeId") ?: 0L
            val number = navArgs?.getString("number") ?: ""
            val type = navArgs?.getInt("type") ?: 0
            val trafficCategory = navArgs?.getInt("trafficCategory") ?: 0
            val routeCategory = navArgs?.getInt("routeCategory") ?: 0

            // The location only carries the route's identity. routeId, number, type and both
            // categories come from the arguments, the other positional values are zeros and false,
            // the metro line is fixed to RED, and direction is always Forward.
            ShowRouteContainer(
                fragmentManager = fragmentManager,
                transportLocation = TransportLocation(
                    0L,
                    routeId,
                    0,
                    0.0,
                    0.0,
                    number,
                    type,
                    0,
                    false,
                    false,
                    metroLineTypeId = MetroLineType.RED.id,
                    routeCategory = routeCategory,
                    trafficCategory = trafficCategory,
                    direction = Direction.Forward
                ),
                updateDestination = updateDestination
            )
        }
    }
}
