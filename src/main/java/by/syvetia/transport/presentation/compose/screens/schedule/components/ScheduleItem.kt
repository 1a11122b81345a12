/*
 * Draws one route as a fixed-size rounded tile, with its label built by routeNameCompose from the
 * entity's number and trafficCategory. A tap passes the same entity back through onClick, so
 * callers can share one handler across many tiles. The preview renders a sample entity.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.screens.schedule.viewEntity.ScheduleTransportViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose

/**
 * The opt-in is needed for the Material Surface overload that takes onClick, which is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleItem(
    scheduleItem: ScheduleTransportViewEntity,
    modifier: Modifier = Modifier,
    onClick: (ScheduleTransportViewEntity) -> Unit,
) {
    // Zero elevation keeps the tile flat, so only the tertiary fill colour sets it apart from the
    // background. The size is fixed at 79 by 51 dp.
    Surface(
        onClick = { onClick(scheduleItem) },
        shape = RoundedCornerShape(4.dp),
        color = TransportTheme.colors.buttonTertiaryFill,
        elevation = 0.dp,
        modifier = modifier
            .width(79.dp)
            .height(51.dp),
    ) {
        // The Box fills the tile so the label is centred both ways, whatever its length.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = routeNameCompose(scheduleItem.number, scheduleItem.trafficCategory),
                style = TransportTheme.typography.regularP0,
                color = TransportTheme.colors.textMain,
            )
        }
    }
}

@Preview
@Composable
fun ScheduleItemPreview() {
    ScheduleItem(
        scheduleItem = ScheduleTransportViewEntity("101", 0L, 0, 0, 0, "", "", 0),
        onClick = {},
    )
}
