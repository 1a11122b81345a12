/*
 * Builds a small navigation graph by hand. The schedule table is the start destination, and the
 * route-info container is declared with five query arguments and their types. The test then calls
 * NavigationGraph.showRoute and reads the arguments of the resulting back-stack entry. It passes
 * only if showRoute builds a route string that matches this pattern and each value parses to its
 * declared type.
 */
package by.syvetia.transport.presentation.compose.screens.schedule

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.NavigationGraph
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A route opened from the schedule list reaches the route-info container with each of its
 * arguments parsed (the route id as a number), as ScheduleNavHost declares the destination.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    @Test
    fun showRouteOpensTheContainerWithItsArguments() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        // ComposeNavigator must be registered before the graph is set, or the composable
        // destinations cannot be created.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        // createGraph needs a start destination, and it is the entry that showRoute navigates
        // from.
        navController.graph = navController.createGraph(startDestination = ScheduleDestinations.SCHEDULE_TABLE.path) {
            composable(ScheduleDestinations.SCHEDULE_TABLE.path) {}
            composable(
                route = ScheduleDestinations.ROUTE_INFO_CONTAINER.path +
                    "?routeId={routeId}&number={number}&type={type}&trafficCategory={trafficCategory}&routeCategory={routeCategory}",
                arguments = listOf(
                    navArgument("routeId") { type = NavType.LongType },
                    navArgument("number") { type = NavType.StringType },
                    navArgument("type") { type = NavType.IntType },
                    navArgument("trafficCategory") { type = NavType.IntType },
                    navArgument("routeCategory") { type = NavType.IntType },
                ),
            ) {}
        }

        // The arguments go in the order routeId, number, type, trafficCategory, routeCategory,
        // matching how the assertions read them.
        NavigationGraph(navController).showRoute(5L, "12A", 1, 4, 2)

        // The current entry is the container, so its arguments hold the parsed query values.
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals(5L, args.getLong("routeId"))
        assertEquals("12A", args.getString("number"))
        assertEquals(1, args.getInt("type"))
        assertEquals(4, args.getInt("trafficCategory"))
        assertEquals(2, args.getInt("routeCategory"))
    }
}
