/*
 * Positions a tab indicator under the current tab and slides it horizontally over 250 ms whenever
 * the tab's position changes. It can optionally draw the indicator narrower than the tab and
 * centre it under the tab.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * With the default width the centring term below is zero, and the indicator spans the whole tab.
 */
@Suppress("DEPRECATION")
fun Modifier.myOwnTabIndicatorOffset(
    currentTabPosition: TabPosition,
    currentTabWidth: Dp = currentTabPosition.width
): Modifier = composed(
    inspectorInfo = debugInspectorInfo { value = currentTabPosition }
) {
    // The target is the tab's left edge moved 10dp further left. For example, a tab at left 100dp
    // makes the indicator animate to 90dp.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left - 10.dp,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = ""
    )
    // Pinning the content to bottom-start makes the offset count from the row's left edge. For a
    // tab 120dp wide at left 100dp with a 40dp indicator, x settles at (120 − 40) / 2 + 90 =
    // 130dp.
    this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = (currentTabPosition.width - currentTabWidth) / 2 + indicatorOffset)
        .width(currentTabWidth)
}
