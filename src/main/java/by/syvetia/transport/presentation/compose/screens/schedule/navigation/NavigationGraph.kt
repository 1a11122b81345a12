package by.syvetia.transport.presentation.compose.screens.schedule.navigation

import androidx.navigation.NavController

class NavigationGraph(private val navController: NavController) {

    /**
     * The route is built as the container path, then "?routeId=" and the remaining arguments
     * joined with "&", so each value must not contain a "&", for example
     * "?routeId=5&number=12A&type=1&trafficCategory=0&routeCategory=2".
     */
    val showRoute: (Long, String, Int, Int, Int) -> Unit =
        { routeId: Long, number: String, type: Int, trafficCategory: Int, routeCategory: Int ->
            navController.navigate(
                ScheduleDestinations.ROUTE_INFO_CONTAINER.path +
                        "?routeId=$routeId" +
                        "&number=$number" +
                        "&type=$type" +
                        "&trafficCategory=$trafficCategory" +
                        "&routeCategory=$routeCategory",
            )
        }
}
