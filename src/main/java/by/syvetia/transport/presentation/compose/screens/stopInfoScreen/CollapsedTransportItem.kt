/*
 * Draws one compact, clickable entry for a route: a chip with its type and formatted number above
 * an arrival time. The whole column is the tap target and forwards clicks to `onClick`. The
 * `isGps` flag controls two things: whether a pulsing indicator appears before the time and
 * whether the time uses the online colour instead of the main text colour.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.components.InfinityPulsingGps
import by.syvetia.transport.presentation.compose.components.SmallTransportChip
import by.syvetia.transport.presentation.compose.components.toText
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.CollapsedTransportItemViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose

@Composable
fun CollapsedTransportItem(
    item: CollapsedTransportItemViewEntity,
    onClick: () -> Unit
) {
    Column(
        Modifier
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chip's number is the raw route number formatted with `trafficCategory`, rather than
        // the raw number itself.
        SmallTransportChip(type = item.type, number = item.number.routeNameCompose(item.trafficCategory))
        Row(
            Modifier.padding(top = 6.dp),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            // When `isGps` is true, the pulsing indicator and a 4dp gap come before the time. When
            // it is false, the time sits alone, centred under the chip.
            if (item.isGps) {
                InfinityPulsingGps()
                Spacer(Modifier.size(4.dp))
            }
            // The time's value is turned into display text by `toText`. Its colour follows the
            // same `isGps` flag as the indicator, so the two always agree.
            Text(
                text = item.time.toText(),
                color = if (item.isGps) TransportTheme.colors.online else TransportTheme.colors.textMain,
                style = TransportTheme.typography.mediumP4,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewCollapsedTransportItem() {
    TransportTheme {
        CollapsedTransportItem(CollapsedTransportItemViewEntity(2, "69", 1, false, TypeOfTime.Time(23))) {}
    }
}
