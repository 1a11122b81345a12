/*
 * Shows the routes of the current schedule as a grid of tappable tiles, or an empty-state message
 * when there are none. The public overload takes the routes and transport type from
 * NewScheduleState and passes them to the internal overload. A tap on a tile opens that route's
 * screen through NavigationGraph, then ignores further taps for 500 ms.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import by.syvetia.transport.presentation.compose.screens.schedule.navigation.NavigationGraph
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.compose.screens.schedule.viewEntity.ScheduleTransportViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TransportGrid(
    scheduleState: NewScheduleState,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    TransportGrid(
        scheduleState.currentRoutes,
        scheduleState.currentTransportType,
        navController,
        modifier
    )
}

@Composable
internal fun TransportGrid(
    routes: List<ScheduleTransportViewEntity>,
    currentTransportType: Int,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // Blocks repeated clicks until the short delay after navigation has passed
    var canClick by remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // Remembered once, so every ScheduleItem gets the same lambda across recompositions. It reads
    // canClick through the state delegate, so it always sees the current value.
    val onClick: (ScheduleTransportViewEntity) -> Unit = remember {
        { item: ScheduleTransportViewEntity ->
            if (canClick) {
                canClick = false
                // Passes the tapped item's route id, number, type, traffic category and route
                // category, in that order.
                NavigationGraph(navController).showRoute(
                    item.routeId,
                    item.number,
                    item.type,
                    item.trafficCategory,
                    item.routeCategory
                )
                // Turns taps back on after 500 ms. A tap at 0 ms navigates, a tap at 300 ms is
                // dropped, and a tap at 600 ms navigates again.
                coroutineScope.launch(Dispatchers.Main) {
                    delay(500L)
                    canClick = true
                }
            }
        }
    }
    // The target state is only whether the list is empty, so the animation runs when switching
    // between grid and message, not on every change to the list.
    AnimatedContent(targetState = routes.isNotEmpty(), label = "TransportGridAnimatedContent") { hasRoutes ->
        if (hasRoutes) {
            // Adaptive columns fit as many 79 dp cells as the width allows, counting the 4 dp
            // gaps. At 360 dp, (360+4)/(79+4) rounds down to 4 columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(79.dp),
                modifier = modifier
                    .padding(bottom = 56.dp + 4.dp)
                    .fillMaxSize()
                    .background(color = TransportTheme.colors.background, shape = RectangleShape),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                itemsIndexed(
                    items = routes,
                    key = { _, item -> item.routeId }
                ) { _, item ->
                    ScheduleItem(
                        scheduleItem = item,
                        modifier = Modifier.animateItem(),
                        onClick = onClick
                    )
                }
            }
        } else {
            ScheduleEmptyStateMessage(currentTransportType)
        }
    }
}

@Preview
@Composable
private fun PreviewTransportGrid() {
    TransportTheme {
    }
}
