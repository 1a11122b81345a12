/*
 * Shows a fixed-height horizontal strip of collapsed route items, one for each entry in the list,
 * inside a row with faded edges. A single infinite transition produces a scale value that is
 * shared with every item through LocalPulsingScale. Each click sends back the original entity
 * rather than its collapsed form.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.FadedEdgesLazyRow
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.toCollapsedItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.timetable.TypeOfTime

@Composable
fun CollapsedTransportList(
    list: List<ScoreboardRouteInfoViewEntity>,
    onClick: (ScoreboardRouteInfoViewEntity) -> Unit
) {
    // The transition is created once for the whole list, so every item reads the same value
    // instead of each keeping its own timer.
    val transition = rememberInfiniteTransition(label = "CollapsedTransportListTransition")

    // The scale goes from 0.5 to 1 over 1200 ms and then reverses, so one full pulse takes 2400
    // ms.
    val scale by transition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Reverse
        ),
        label = "CollapsedTransportListAnimate"
    )

    // The 16dp top padding is inside the 77dp height, which leaves 61dp for the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TransportTheme.colors.background)
            .height(77.dp)
            .padding(top = 16.dp)
    ) {
        FadedEdgesLazyRow(
            content = {
                list.forEachIndexed { index, item ->
                    item {
                        // A spacer comes before each item: 16dp before the first one and 12dp
                        // between the others. For three items the gaps are 16, 12 and 12.
                        Spacer(Modifier.width(if (index != 0) 12.dp else 16.dp))
                    }
                    // Providing a lambda means the scale state is read only when the item calls
                    // it, not while the list is being built.
                    item {
                        // All items pulse with the same shared scale animation
                        CompositionLocalProvider(LocalPulsingScale provides { scale }) {
                            // The click wrapper captures the full entity, so the caller never has
                            // to map back from the collapsed item.
                            CollapsedTransportItem(item.toCollapsedItem(), { onClick(item) })
                        }
                    }
                    // Only the last item gets trailing space. An empty list adds no spacers or
                    // items at all.
                    if (index == list.lastIndex) {
                        item {
                            // Horizontal padding on an empty Box adds 10dp on each side, which
                            // gives 20dp of space at the end.
                            Box(Modifier.padding(horizontal = 10.dp))
                        }
                    }
                }
            }
        )
    }
}

@UiModePreviews.Inherited
@Composable
fun PreviewCollapsedTransportList() {
    TransportTheme {
        // Single sample entry: a GPS time, so the item pulses.
        CollapsedTransportList(
            list = listOf(
                ScoreboardRouteInfoViewEntity(
                    type = 2,
                    number = "5Є",
                    endStop = "to",
                    routeId = 801,
                    infoList = listOf(10, 22),
                    trafficCategory = 0,
                    routeCategory = 0,
                    time = TypeOfTime.Time(10),
                    isGps = true
                )
            ),
            onClick = {}
        )
    }
}
