/*
 * Holds a tab's horizontal extent in dp, with right derived. For example, left 16dp and width 90dp
 * give 106dp.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Where a tab of ApplicationScrollableTabRow sits: its left edge and its width. The indicator
 * reads it through myOwnTabIndicatorOffset.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}
