/*
 * Holds one minute entry of an hour row, together with its trip id.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.state

data class MinuteItemViewEntity(
    val minute: String,
    val tripId: Long,
)
