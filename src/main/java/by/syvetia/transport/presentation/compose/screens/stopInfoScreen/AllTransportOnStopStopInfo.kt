/*
 * Renders a header for every route that serves a stop, plus a panel that expands and collapses
 * below it; tapping the header toggles the panel. The panel lists routes grouped by transport
 * kind. Each group is a row with a type icon and a wrapping, comma-separated list of route names.
 * Whenever layout changes, the measured pixel height of the whole block is passed to the `height`
 * callback, so the caller can react while the panel animates open or shut.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.components.AllTransportOnStop
import by.syvetia.transport.presentation.compose.components.NewSmallTransportSquareForAllRoutesOnStop
import by.syvetia.transport.presentation.compose.components.getTransportBackgroundColorByType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.NumberWithTrafficId
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose

import com.google.accompanist.flowlayout.FlowRow

@Composable
fun AllTransportOnStopStopInfo(
    transport: AllTransportOnStopObject,
    height: (Int) -> Unit
) {
    // Starts at false, so the panel is collapsed on first show; `remember` keeps the open or
    // closed state across recompositions.
    val visibleState = remember { MutableTransitionState(false) }
    // Reports the measured height of the whole block to the caller
    val infoHeight: (LayoutCoordinates) -> Unit = remember(height) { { coordinates: LayoutCoordinates ->
        height(coordinates.size.height)
    } }
    // The modifier sits on the outer column, so the reported height covers both the header and the
    // animated panel and is reported again each time the panel's size changes.
    Column(
        Modifier
            .onGloballyPositioned(infoHeight)
    ) {
        AllTransportOnStop {
            // The new target is the opposite of `currentState`, and `currentState` only changes
            // once an animation ends. So a second tap while the panel is still opening sets the
            // same target again instead of reversing it.
            visibleState.targetState = !visibleState.currentState
        }
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + slideOutVertically()
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = TransportTheme.colors.grayBackground)
            ) {
                // Empty groups are skipped, so a kind with no routes gets no row and no lone icon.
                // The integer passed as `type` selects both the icon and the text colour for that
                // row.
                if (transport.busList.isNotEmpty())
                    TransportList(type = 0, list = transport.busList, modifier = Modifier.padding(top = 8.dp))
                if (transport.routeTaxiList.isNotEmpty())
                    TransportList(type = 3, list = transport.routeTaxiList, modifier = Modifier.padding(top = 8.dp))
                if (transport.tramList.isNotEmpty())
                    TransportList(type = 2, list = transport.tramList, modifier = Modifier.padding(top = 8.dp))
                if (transport.trolleybusList.isNotEmpty())
                    TransportList(type = 1, list = transport.trolleybusList, modifier = Modifier.padding(top = 8.dp))
                // Adds 10dp below the last group, inside the grey background.
                Spacer(Modifier.size(10.dp))
            }
        }
    }
}

/**
 * The preview fills all four groups with sample names, so every row type is shown.
 */
@Preview
@Composable
private fun PreviewAllTransportOnStop() {
    TransportTheme {
        AllTransportOnStopStopInfo(
            AllTransportOnStopObject(
                listOf(NumberWithTrafficId("+4с", 0), NumberWithTrafficId("11", 0)),
                listOf(NumberWithTrafficId("11", 0), NumberWithTrafficId("3", 0)),
                listOf(NumberWithTrafficId("+4с", 0), NumberWithTrafficId("11", 0)),
                listOf(NumberWithTrafficId("+4с", 0), NumberWithTrafficId("11", 0))
            ),
        ) { }
    }
}

@Composable
private fun TransportList(type: Int, list: List<NumberWithTrafficId>, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        NewSmallTransportSquareForAllRoutesOnStop(
            type, modifier = Modifier.padding(start = 16.dp)
        )
        // FlowRow wraps route names onto further lines when they don't fit the width left after
        // the icon and padding.
        FlowRow(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp),
            mainAxisSpacing = 4.dp, crossAxisSpacing = 0.dp,
        ) {
            // A comma is appended to every name except the last, so `["11", "3"]` renders as "11,"
            // then "3". Each name is formatted together with its `trafficId` before display.
            list.forEachIndexed { index, item ->
                val name = item.number.routeNameCompose(item.trafficId)
                Text(
                    text = if (index != list.lastIndex) "$name," else name,
                    style = TransportTheme.typography.regularP5,
                    color = getTransportBackgroundColorByType(type)
                )
            }
        }
    }
}
