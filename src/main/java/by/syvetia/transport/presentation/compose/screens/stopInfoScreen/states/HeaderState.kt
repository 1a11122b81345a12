/*
 * Header state for a stop info screen: title, favourite and collapse flags, the stop's transport
 * lists and scoreboard entries.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity

/**
 * isMetroType and isRailwayType take their defaults from type only at construction, so copy() with
 * a new type keeps the old flags unless they are passed too.
 */
data class HeaderState(
    val title: String,
    val type: Int,
    val label: String,
    val canCollapseAndExpand: Boolean,
    val visibleType: VisibleType,
    val isFavorite: Boolean,
    // 200003 and 200004 are the metro and railway transport type codes
    val isMetroType: Boolean = type == 200003,
    val isRailwayType: Boolean = type == 200004,
    val allTransportOnStop: AllTransportOnStopObject,
    val scoreboard: List<ScoreboardRouteInfoViewEntity>,
)
