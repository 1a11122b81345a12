/*
 * Renders one route row in a stop's list: a transport or metro badge, the route label with an
 * optional animated favourite star, up to two upcoming times on the right, and a destination line
 * underneath. StopItemRoute reads every value from a StopItemRouteViewEntity and passes the time
 * fields to TimeElement, which shows either the times or an awaiting text. GetStopNameByType picks
 * the destination string format from the numeric type. Tapping the row hands the same entity back
 * through openStaticTimetable. The preview feeds an endlessly reversing scale through
 * LocalPulsingScale so the pulsing GPS indicator can be seen on its own.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.utils.timetable.isEmpty
import by.syvetia.transport.utils.timetable.isNotEmpty
import by.syvetia.transport.utils.utils.routeNameCompose
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

/**
 * Type 4, or any type from 26 through 31 inclusive, gets the railway format and every other type
 * gets the plain one, both filled with endStop; for example type 28 gives the railway string and
 * type 25 the plain one.
 */
@Composable
fun GetStopNameByType(endStop: String, type: Int): String {
    return if (type in 26..31 || type == 4) {
        stringResource(R.string.to_station_railway, endStop)
    } else {
        stringResource(R.string.to_station, endStop)
    }
}

@Preview
@Composable
private fun PreviewStopItemRoute() {
    // The scale goes from 0.5 to 1 over 1200 ms and then, because of RepeatMode.Reverse, back from
    // 1 to 0.5, and repeats forever.
    val scale by rememberInfiniteTransition(label = "FavoriteStopsTransition").animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "FavoriteStopsAnimate",
    )
    TransportTheme {
        // The scale is passed as a lambda, so the animated state is read only where the lambda is
        // invoked, not in this provider's scope.
        CompositionLocalProvider(
            LocalPulsingScale provides { scale },
        ) {
            InfinityPulsingGps()
        }
    }
}

/**
 * Every shown value comes from viewEntity; isFavorite only toggles the star, and a tap passes the
 * same viewEntity to openStaticTimetable.
 */
@Composable
internal fun StopItemRoute(
    viewEntity: StopItemRouteViewEntity,
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    openStaticTimetable: (StopItemRouteViewEntity) -> Unit,
) {
    with(TransportTheme) {
        // clickable and background are applied before the paddings, so both the tap area and the
        // background cover the padded space as well.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { openStaticTimetable(viewEntity) }
                .background(colors.stopInfoElementBg)
                .padding(vertical = 12.dp)
                .padding(start = 16.dp, end = 16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Metro rows pick their badge by metroLineType, all other rows by the
                        // numeric type.
                        if (viewEntity.isMetro) {
                            NewSmallMetroSquare(viewEntity.metroLineType)
                        } else {
                            NewSmallTransportSquare(viewEntity.type)
                        }
                        Row(
                            modifier = Modifier.padding(start = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // For metro rows the label itself is the railway destination string
                            // instead of the route number, which is why the separate destination
                            // line further down is skipped for metro.
                            Text(
                                text = if (viewEntity.isMetro) {
                                    stringResource(R.string.to_station_railway, viewEntity.endStop)
                                } else {
                                    viewEntity.number.routeNameCompose(viewEntity.trafficCategory)
                                },
                                color = colors.textListRest,
                                overflow = TextOverflow.Ellipsis,
                                style = typography.boldP3_5,
                            )
                            // The star fades in and out when isFavorite changes instead of
                            // appearing at once.
                            AnimatedVisibility(
                                visible = isFavorite,
                                modifier = Modifier.padding(start = 4.dp),
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Star,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }

                // weight(1f) gives the time area whatever width the left group leaves, so long
                // times wrap inside the FlowRow instead of squeezing the route label.
                Row(
                    modifier = Modifier.height(24.dp).weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(Modifier.width(8.dp))

                    TimeElement(
                        firstTime = viewEntity.firstTime,
                        secondTime = viewEntity.secondTime,
                        firstTimeIsGps = viewEntity.firstTimeIsGps,
                        secondTimeIsGps = viewEntity.secondTimeIsGps,
                        type = viewEntity.type,
                    )
                }
            }
            // The destination line appears only for non-metro rows with a non-empty endStop, using
            // the format chosen by GetStopNameByType.
            if (viewEntity.endStop.isNotEmpty() && !viewEntity.isMetro) {
                Row(modifier = Modifier.padding(start = 34.dp, top = 4.dp)) {
                    Text(
                        text = GetStopNameByType(viewEntity.endStop, viewEntity.type),
                        color = colors.textSearch.copy(alpha = 0.8f),
                        style = typography.regularP5,
                    )
                }
            }
        }
    }
}

/**
 * FlowRow lets the second time wrap onto its own line, aligned to the end, when both do not fit
 * side by side.
 */
@Composable
private fun RowScope.TimeElement(
    firstTime: TypeOfTime,
    secondTime: TypeOfTime,
    firstTimeIsGps: Boolean,
    secondTimeIsGps: Boolean,
    type: Int,
) {
    FlowRow(
        modifier = Modifier.weight(1f),
        mainAxisAlignment = MainAxisAlignment.End,
        crossAxisAlignment = FlowCrossAxisAlignment.End,
    ) {
        // If firstTime is empty, the awaiting text replaces the whole block even when secondTime
        // has a value, so a second time is only ever shown after a first one.
        if (firstTime.isNotEmpty()) {
            if (firstTime.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The pulsing indicator needs both a GPS time and a type other than 5, while
                    // the text colour below follows only the GPS flag, so a type 5 GPS time is
                    // coloured as online but does not pulse.
                    if (firstTimeIsGps && type != 5) {
                        InfinityPulsingGps()
                        Spacer(Modifier.width(6.dp))
                    }
                    Text(
                        text = if (secondTime.isEmpty()) {
                            firstTime.toText()
                        } else {
                            "${firstTime.toText()},"
                        },
                        color = if (firstTimeIsGps) {
                            TransportTheme.colors.online
                        } else {
                            TransportTheme.colors.textMain
                        },
                        fontWeight = FontWeight.SemiBold,
                        style = TransportTheme.typography.mediumP2,
                    )
                }
            }
            if (secondTime.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 6 dp spacer below is outside the GPS condition, so without an indicator
                    // the second text still sits 10 dp after the first.
                    Spacer(Modifier.width(4.dp))
                    if (secondTimeIsGps && type != 5) {
                        InfinityPulsingGps()
                    }
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = secondTime.toText(),
                        color = if (secondTimeIsGps) {
                            TransportTheme.colors.onlineNext
                        } else {
                            TransportTheme.colors.textHint
                        },
                        fontWeight = FontWeight.SemiBold,
                        style = TransportTheme.typography.mediumP2,
                    )
                }
            }
        } else {
            // Shown whenever there is no first time to display.
            Text(
                text = stringResource(id = R.string.awaiting),
                color = TransportTheme.colors.textDescription,
                style = TransportTheme.typography.regularP5,
            )
        }
    }
}
