/*
 * Pairs each schedule-tab screen with the route string used to navigate to it.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.navigation

/** The schedule tab's screens in ScheduleNavHost, each under its route path. */
enum class ScheduleDestinations(val path: String) {
    SCHEDULE_TABLE("schedule_table"),
    SEARCH_CONTAINER("search_container"),
    ROUTE_INFO_CONTAINER("route_info_container")
}
