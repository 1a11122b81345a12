package by.syvetia.transport.presentation.compose.screens.schedule.viewEntity

/**
 * One route of the schedule tab's list and grid: its number, id, transport type, traffic and route
 * categories, end stops, and the key the lists are keyed by.
 */
data class ScheduleTransportViewEntity(
    val number: String,
    val routeId: Long,
    val type: Int,
    val trafficCategory: Int,
    val routeCategory: Int,
    val startStop: String,
    val finishStop: String,
    val uniqId: Int,
)
