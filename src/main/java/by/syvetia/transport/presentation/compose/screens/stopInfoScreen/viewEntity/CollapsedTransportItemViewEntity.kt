/*
 * Read-only display data for one transport entry; all properties are val, so changes need copy().
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity

import by.syvetia.transport.utils.timetable.TypeOfTime

data class CollapsedTransportItemViewEntity(
    val type: Int,
    val number: String,
    val trafficCategory: Int,
    val isGps: Boolean,
    val time: TypeOfTime
)
