/*
 * Links a horizontally scrollable tab strip to a pager. Each recomposition reads the pager's
 * current page as the selection. The SubcomposeLayout then measures the tabs, sizes the row from
 * them and places the tabs, then the divider, then the indicator, each later one drawn over the
 * earlier. The tab positions found while placing feed both the indicator and the auto-scroll. Tab
 * taps only ask the pager to move. The highlight and the strip scroll follow once currentPage
 * changes, so the pager state is the one source of the selection.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import kotlinx.coroutines.launch

/**
 * A scrollable row of text tabs tied to a pager: the selected tab is the pager's current page, and
 * a tap on a tab scrolls the pager to it. Tabs, divider and indicator are laid out in the slots of
 * TabSlots; the indicator gets the positions of all tabs.
 */
@Composable
fun ApplicationScrollableTabRow(
    pagerState: PagerState,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    titleMapper: @Composable (String) -> String = { it },
    backgroundColor: Color = TransportTheme.colors.background,
    edgePadding: Dp = 16.dp,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (pagerState.currentPage in tabPositions.indices) {
            // Guarded by the index check, so an empty tab list or a pager page with no matching
            // tab draws no indicator instead of failing on the list lookup.
            TabRowDefaults.Indicator(
                Modifier.myOwnTabIndicatorOffset(tabPositions[pagerState.currentPage]),
                color = TransportTheme.colors.indicatorSwitchColor,
            )
        }
    },
    divider: @Composable () -> Unit = { TabRowDefaults.Divider() },
) {
    val coroutineScope = rememberCoroutineScope()
    // Read during composition, so a page change recomposes the row and with it the tab highlight
    // and the scroll step below.
    val selectedTabIndex = pagerState.currentPage
    val selectedColor = TransportTheme.colors.textListSelected
    val restColor = TransportTheme.colors.textListRest
    val textStyle = TransportTheme.typography.mediumP2
    Surface(modifier = modifier, color = backgroundColor, contentColor = selectedColor) {
        val scrollState = rememberScrollState()
        // The tab scrolled to last, so the row scrolls only when the selection changes.
        val scrolledTo = remember { intArrayOf(-1) }
        // SubcomposeLayout is used because the indicator's content needs tab positions that exist
        // only after the tabs are measured.
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val minTabWidth = 90.dp.roundToPx()
            val padding = edgePadding.roundToPx()
            // Tabs get at least 90dp each but keep the incoming maximum, so long titles can grow
            // them.
            val tabConstraints = constraints.copy(minWidth = minTabWidth)
            val tabPlaceables = subcompose(TabSlots.Tabs) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = titleMapper(tab), style = textStyle) },
                        selectedContentColor = selectedColor,
                        unselectedContentColor = restColor,
                    )
                }
            }.map { it.measure(tabConstraints) }

            // The row is both edge paddings plus every tab's width, and as tall as the tallest
            // tab. For example, four 100px tabs with 16px padding give a 432px row.
            var layoutWidth = padding * 2
            var layoutHeight = 0
            tabPlaceables.forEach {
                layoutWidth += it.width
                layoutHeight = maxOf(layoutHeight, it.height)
            }

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = padding
                tabPlaceables.forEach {
                    it.placeRelative(left, 0)
                    // Positions are stored in dp because TabPosition and the indicator work in dp;
                    // left starts at the edge padding, not zero.
                    tabPositions.add(TabPosition(left = left.toDp(), width = it.width.toDp()))
                    left += it.width
                }

                subcompose(TabSlots.Divider, divider).forEach {
                    // The divider is forced to the full row width with no minimum height, then
                    // placed against the bottom edge.
                    val placeable = it.measure(
                        constraints.copy(minHeight = 0, minWidth = layoutWidth, maxWidth = layoutWidth)
                    )
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }

                subcompose(TabSlots.Indicator) { indicator(tabPositions) }.forEach {
                    // The indicator gets the whole row as a fixed size at the origin, so only its
                    // own modifier decides where it shows.
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // Keeps the selected tab in view, centred where the row allows it.
                if (selectedTabIndex in tabPositions.indices && scrolledTo[0] != selectedTabIndex) {
                    // Stored before the scroll starts, so relayouts during the animation do not
                    // launch it again. The initial -1 makes the first layout scroll to the
                    // selected tab.
                    scrolledTo[0] = selectedTabIndex
                    val position = tabPositions[selectedTabIndex]
                    // The scroll range is the content width minus the viewport, so subtracting it
                    // from the row width gives the viewport. For example, 432 - 132 = 300.
                    val visibleWidth = layoutWidth - scrollState.maxValue
                    // The target centres the tab in the viewport, clamped to the scroll range.
                    // With a 300px view of a 432px row, a tab at 216 with width 100 gives 266 -
                    // 150 = 116. A tab at 316 gives 216, clamped to 132.
                    val target = (position.left.roundToPx() + position.width.roundToPx() / 2 - visibleWidth / 2)
                        .coerceIn(0, maxOf(0, layoutWidth - visibleWidth))
                    coroutineScope.launch {
                        scrollState.animateScrollTo(target, tween(250, easing = FastOutSlowInEasing))
                    }
                }
            }
        }
    }
}
