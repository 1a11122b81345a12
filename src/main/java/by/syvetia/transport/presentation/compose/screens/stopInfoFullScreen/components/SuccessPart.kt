/*
 * Shows the routes serving one stop as a scrolling column, with favorite routes grouped above the
 * rest and each row drawn by TransportOnStopElement. Stop id, type and name come from composition
 * locals. They are combined with a row's route info into a StaticTimetableInfoBundle, which goes
 * to openStaticTimetable when that row asks for its timetable. The input list is filtered once per
 * section, so each section keeps the input order.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopId
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopName
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopType
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticTimetableInfoBundle
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.openStaticTimetable
import routestop.RouteStopItem

@Composable
fun SuccessPart(
    list: List<RouteStopItem>,
    modifier: Modifier = Modifier,
) {
    // The locals are read once here, outside the lazy item lambdas, and every row's callback
    // captures them. They hold whatever the nearest provider above this composable supplied.
    val context = LocalContext.current
    val stopId = LocalStopId.current
    val stopType = LocalStopType.current
    val stopName = LocalStopName.current

    Column(modifier = modifier.fillMaxSize()) {
        LazyColumn {
            // Favorite routes are listed first, followed by the remaining ones
            itemsIndexed(list.filter { it.isFavorite }) { itemPosition, stop ->
                Spacer(
                    modifier = Modifier
                        .height(
                            if (itemPosition == 0) {
                                // The first row of a section gets a 4 dp top gap and later rows
                                // get 1 dp, which acts as a thin separator between rows.
                                4.dp
                            } else {
                                1.dp
                            },
                        ),
                )
                // The bundle is built only when the row invokes the callback, not on each
                // composition. It mixes the captured stop locals with the clicked route's fields.
                TransportOnStopElement(
                    element = stop,
                    modifier = Modifier.animateItem(),
                    openStaticTimetable = {
                        openStaticTimetable(
                            StaticTimetableInfoBundle(
                                routeId = stop.routeInfo.routeId,
                                stopId = stopId,
                                stopType = stopType,
                                transportType = stop.routeInfo.type,
                                routeNumber = stop.routeInfo.number,
                                stopName = stopName,
                                isFavorite = stop.isFavorite,
                                trafficCategory = stop.routeInfo.trafficCategory,
                                routeCategory = stop.routeInfo.routeCategory,
                                metroLineTypeId = MetroLineType.RED.id,
                                isMetro = MetroLineType.checkRouteIdIsMetro(it.routeInfo.routeId),
                                metroToStop = stop.routeInfo.endStop,
                            ),
                            context = context,
                        )
                    },
                )
                // Only the last favorite gets a 4 dp bottom spacer. Together with the 4 dp top gap
                // of the first non-favorite row, this leaves 8 dp between sections. For example,
                // three favorites give lastIndex 2, so only the third row gets the spacer. With no
                // favorites, this block never runs.
                if (itemPosition == list.filter { it.isFavorite }.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )
                }
            }
            // Non-favorite routes follow with the same row layout and spacing rules, but without a
            // trailing spacer after the last row.
            itemsIndexed(list.filter { !it.isFavorite }) { itemPosition, stop ->
                Spacer(
                    modifier = Modifier
                        .height(
                            if (itemPosition == 0) {
                                4.dp
                            } else {
                                1.dp
                            },
                        ),
                )
                TransportOnStopElement(
                    element = stop,
                    modifier = Modifier.animateItem(),
                    openStaticTimetable = {
                        openStaticTimetable(
                            StaticTimetableInfoBundle(
                                routeId = stop.routeInfo.routeId,
                                stopId = stopId,
                                stopType = stopType,
                                transportType = stop.routeInfo.type,
                                routeNumber = stop.routeInfo.number,
                                stopName = stopName,
                                isFavorite = stop.isFavorite,
                                trafficCategory = stop.routeInfo.trafficCategory,
                                routeCategory = stop.routeInfo.routeCategory,
                                metroLineTypeId = MetroLineType.RED.id,
                                isMetro = MetroLineType.checkRouteIdIsMetro(it.routeInfo.routeId),
                                metroToStop = stop.routeInfo.endStop,
                            ),
                            context = context,
                        )
                    },
                )
            }
        }
    }
}

/**
 * The preview only applies the theme and places nothing inside it, so SuccessPart itself is not
 * rendered here.
 */
@Preview
@Composable
private fun PreviewSuccessPart() {
    TransportTheme {
    }
}
