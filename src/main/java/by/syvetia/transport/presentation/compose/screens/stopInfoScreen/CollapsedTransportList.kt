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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.FadedEdgesLazyRow
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.toCollapsedItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun CollapsedTransportList(
    list: List<ScoreboardRouteInfoViewEntity>,
    onClick: (ScoreboardRouteInfoViewEntity) -> Unit
) {
    // One infinite transition drives the pulse for every item, so all items stay in phase instead
    // of each starting its own animation.
    val transition = rememberInfiniteTransition(label = "CollapsedTransportListTransition")

    // Scale runs 0.5 to 1 over 1200 ms, then reverses, so a full pulse cycle takes 2400 ms.
    val scale by transition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Reverse
        ),
        label = "CollapsedTransportListAnimate"
    )

    // Fixed 77 dp height with 16 dp top padding leaves 61 dp for the row.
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
                        // Leading spacer: the first item gets a 16 dp inset from the edge, later
                        // items are separated by 12 dp gaps.
                        Spacer(Modifier.width(if (index != 0) 12.dp else 16.dp))
                    }
                    item {
                        // All items pulse with the same shared scale animation
                        CompositionLocalProvider(LocalPulsingScale provides { scale }) {
                            CollapsedTransportItem(item.toCollapsedItem(), { onClick(item) })
                        }
                    }
                    // A trailing 10 dp horizontal box (20 dp in total) goes only after the last
                    // item, so the end of the row is not flush with the faded edge; an empty list
                    // emits no items at all.
                    if (index == list.lastIndex) {
                        item {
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
    // Previews need the theme wrapper because the list reads TransportTheme.colors for its
    // background.
    TransportTheme {
        // Single sample entry exercises alarm, probability and route colours in one item.
        CollapsedTransportList(
            list = listOf(
                ScoreboardRouteInfoViewEntity(
                    "from",
                    "to",
                    stops = emptyList(),
                    scoreboardTailInfo = ScoreboardRouteInfoViewEntity.ScoreboardTailInfoViewEntityImpl(
                        600,
                        "Не работает",
                        alarm = ScoreboardRouteInfoViewEntity.ScoreboardTailInfoViewEntityImpl.Alarm(
                            "Авария",
                            "8",
                            82.mapColorStringToComposeColor()
                        ),
                        probability = ScoreboardRouteInfoViewEntity.ScoreboardTailInfoViewEntityImpl.Probability(
                            1,
                            "2 мин",
                            Color.Green
                        ),
                        "565",
                        route = ScoreboardRouteInfoViewEntity.ScoreboardTailInfoViewEntityImpl.Route(
                            "801",
                            "5Є",
                            82.mapColorStringToComposeColor()
                        )
                    ),
                    transportEntity = ScoreboardRouteInfoViewEntity.TransportEntityUI(
                        EquipmentMappings.BUS,
                        listOf("123456"),
                        listOf("RD-4567", "SD-1234"),
                        null
                    ),
                    generalInfo = ScoreboardRouteInfoViewEntity.GeneralInfoViewEntityImpl(
                        fromNowTime = 10, "11", "22",
                        scheduleEntity = ScoreboardRouteInfoViewEntity.GeneralInfoViewEntityImpl.ScheduleEntity(
                            0, 0
                        ),
                        progressEntity = ScoreboardRouteInfoViewEntity.ProgressEntity(
                            0,
                            50,
                            0,
                            0,
                            0,
                            Color.Blue,
                            10
                        ),
                        stopNumber = 12
                    )
                )
            ),
            onClick = {}
        )
    }
}
