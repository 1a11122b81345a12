/*
 * Tags each filter sheet kind; NONE stands for no filter sheet being selected.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components.filter

/**
 * Which filter sheet the schedule shows: none, the route categories or the transport types
 * (ScheduleViewModel switches on it; ScheduleBottomSheetElement carries it per row).
 */
enum class ScheduleFilterBottomSheetType {
    NONE,
    ROUTES,
    TRANSPORT
}
