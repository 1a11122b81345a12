/*
 * Draws the header of a static timetable screen from one StaticTimetableState. It has a top row
 * with a back button, a route or metro chip and a favorite toggle, then a stop description block
 * and a day-of-week switch. Data comes only from the state argument, and every user action leaves
 * through the three callbacks. ToStationPart picks the stop layout by checking isMetro, then
 * isRailway, and otherwise uses the general layout. Three previews render the bar with stub state,
 * adjusted for the metro and railway cases.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.domain.model.TransportType
import by.syvetia.transport.presentation.compose.components.FavoriteSimpleBigButton
import by.syvetia.transport.presentation.compose.components.getMetroBackgroundColorByLineId
import by.syvetia.transport.presentation.compose.components.BigMetroChip
import by.syvetia.transport.presentation.compose.components.BigTransportChip
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import resources.MR

/**
 * Uses the stub unchanged, so the chip and stop block follow whatever flags the stub itself
 * carries.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewStaticTimetableScreenTopBar() {
    TransportTheme {
        StaticTimetableScreenTopBar(
            staticTimetableState = StaticTimetableState.stub(),
            selectDayIndex = { },
            onFavoriteClick = {},
            onBackPressed = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewStaticTimetableScreenTopBarMetro() {
    TransportTheme {
        // Only metroLine and metroToStop are overridden. The chip shows "test" in the BLUE line
        // colour only if the state also reports isMetro.
        StaticTimetableScreenTopBar(
            staticTimetableState = StaticTimetableState.stub()
                .copy(
                    metroLine = MetroLineType.BLUE,
                    metroToStop = "test"
                ),
            selectDayIndex = { },
            onFavoriteClick = {},
            onBackPressed = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewStaticTimetableScreenTopBarRailway() {
    TransportTheme {
        // Only transportType is changed, which lets the railway layout be checked wherever
        // isRailway follows that type.
        StaticTimetableScreenTopBar(
            staticTimetableState = StaticTimetableState.stub().copy(transportType = TransportType.RAILWAY),
            selectDayIndex = { },
            onFavoriteClick = {},
            onBackPressed = {}
        )
    }
}

@Composable
fun StaticTimetableScreenTopBar(
    staticTimetableState: StaticTimetableState,
    selectDayIndex: (Int) -> Unit,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The scope is remembered across recompositions. It lets the back click call onBackPressed
    // from a coroutine instead of directly in the handler.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(vertical = 12.dp, horizontal = 4.dp)
    ) {
        // The back button sits at the start and the favorite button at the end, with the chip area
        // between them.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8dp end padding is counted with the 24dp icon, so the button takes 32dp of the
            // row's width.
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        onBackPressed()
                    }
                },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
            ) {
                Icon(
                    painter = painterResource(MR.images.ic_arrow_left),
                    tint = TransportTheme.colors.textMain,
                    contentDescription = stringResource(MR.strings.content_description_tap_to_back)
                )
            }
            // The chip area stays hidden while routeNumber is empty and fades and scales in once
            // it becomes non-empty. This also applies to metro states, although their chip shows
            // metroToStop rather than the route number.
            AnimatedVisibility(
                visible = staticTimetableState.routeNumber.isNotEmpty(),
                enter = fadeIn() + scaleIn()
            ) {
                // The fraction is taken of the width left after the back button. For example, in a
                // 360dp row that leaves 328dp, so this area gets about 295dp.
                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The metro chip takes its colour from the line id. Other types show a chip
                    // built by routeNameCompose from the route number and traffic category.
                    if (staticTimetableState.isMetro) {
                        BigMetroChip(
                            staticTimetableState.metroToStop,
                            getMetroBackgroundColorByLineId(staticTimetableState.metroLine.id)
                        )
                    } else {
                        BigTransportChip(
                            staticTimetableState.transportType,
                            routeNameCompose(staticTimetableState.routeNumber, staticTimetableState.trafficCategory)
                        )
                    }
                }
            }
            // Because of weight(1f), the Row measures this button after the unweighted children,
            // so it gets whatever width is left. In the 360dp example that is about 33dp, and
            // size(24.dp) then caps it.
            FavoriteSimpleBigButton(
                isFavorite = staticTimetableState.isFavorite,
                modifier = Modifier
                    .size(24.dp)
                    .weight(1f),
                onClick = onFavoriteClick,
            )
        }
        // Shows the stop, and for some types the destination, under the top row.
        ToStationPart(
            staticTimetableState = staticTimetableState,
            modifier = Modifier.padding(top = 16.dp)
        )
        // Only the selection callback is passed in, so the selected day index is reported upward
        // through selectDayIndex.
        DayOfWeekSwitch(
            modifier = Modifier.padding(top = 16.dp),
            selectDay = selectDayIndex
        )
    }
}

@Composable
private fun ToStationPart(
    staticTimetableState: StaticTimetableState,
    modifier: Modifier = Modifier
) {
    // The order of checks decides the layout. A state with both isMetro and isRailway set gets the
    // metro layout.
    when {
        staticTimetableState.isMetro -> {
            ToStationPartMetro(staticTimetableState.stopName, modifier)
        }
        staticTimetableState.isRailway -> {
            ToStationPartRailway(
                staticTimetableState.stopName,
                staticTimetableState.endOfStop,
                modifier
            )
        }
        else -> {
            ToStationPartTransport(
                stopName = staticTimetableState.stopName,
                endOfStop = staticTimetableState.endOfStop,
                isOneDirection = staticTimetableState.isOneDirection,
                modifier = modifier
            )
        }
    }
}

/**
 * Callers pass the stop name into endOfStop. It is shown in bold under a "station:" label, and no
 * destination line appears.
 */
@Composable
private fun ToStationPartMetro(
    endOfStop: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(MR.strings.metro_station) + ":",
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            color = TransportTheme.colors.textDescription,
            lineHeight = 15.sp
        )
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = endOfStop,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = TransportTheme.colors.textMain,
            lineHeight = 21.sp
        )
    }
}

@Composable
private fun ToStationPartRailway(
    stopName: String,
    endOfStop: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Railway puts the stop name first and always adds a destination line below it.
        Text(
            text = stopName,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = TransportTheme.colors.textMain,
            lineHeight = 21.sp
        )
        // The to_station_railway resource is formatted with endOfStop as its argument.
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(MR.strings.to_station_railway, endOfStop),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            color = TransportTheme.colors.textDescription,
            lineHeight = 15.sp
        )
    }
}

@Composable
private fun ToStationPartTransport(
    stopName: String,
    endOfStop: String,
    isOneDirection: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stopName,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = TransportTheme.colors.textMain,
            lineHeight = 21.sp
        )
        // The destination line appears only for one-direction routes. Otherwise just the stop name
        // is shown.
        if (isOneDirection) {
            // The to_station resource is formatted with endOfStop, matching the railway line's
            // style but using a different string.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = stringResource(MR.strings.to_station, endOfStop),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                color = TransportTheme.colors.textDescription,
                lineHeight = 15.sp
            )
        }
    }
}
