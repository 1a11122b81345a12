/*
 * Renders one favourite route as a clickable row made of a type square, a title, the
 * start-to-finish stops and a delete button. Tapping the row goes through the hosting
 * MainActivity: it first returns to the map, then opens the route with the item's fields. Deleting
 * is left to the caller, which receives the route id through onDelete. Metro items differ in two
 * places, the square and the title, and routeItem.metro chooses both. The previews render sample
 * items with different types, numbers and categories.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.AppIconButton
import by.syvetia.transport.presentation.compose.components.NewSmallMetroSquare
import by.syvetia.transport.presentation.compose.components.NewSmallTransportSquare
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.utils.utils.nameByLocale
import by.syvetia.transport.utils.utils.routeNameCompose
import app.favorite.model.FavoriteRouteForFavoriteScreen

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FavoriteRouteItem(
    routeItem: FavoriteRouteForFavoriteScreen,
    modifier: Modifier = Modifier,
    onDelete: (Long) -> Unit
) {
    // The context is read during composition so that the click lambda can later resolve the
    // activity from it.
    val context = LocalContext.current

    // Background and clickable come before padding, so the coloured area and the touch target both
    // include the inset. If the activity is not a MainActivity, both safe casts yield null and a
    // tap does nothing. Otherwise returnToMap runs before openRouteDefaults, which gets the item's
    // type, number, id, metro flags, categories and finishStop as the metro target stop.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(TransportTheme.colors.stopInfoElementBg)
            .clickable {
                (context.getActivity() as? MainActivity)?.returnToMap()
                (context.getActivity() as? MainActivity)?.let { MainActivity.openRouteDefaults(
                    it, routeItem.type,
                    routeItem.number,
                    routeItem.routeId,
                    isMetro = routeItem.metro,
                    metroLineType = routeItem.lineType,
                    trafficCategory = routeItem.trafficCategory,
                    routeCategory = routeItem.routeCategory,
                    metroToStop = routeItem.finishStop
                ) }
            }
            .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
    ) {
        // number square
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 4.dp)
        ) {
            // Metro items pass their line type to the square component, and other transport passes
            // its route type.
            if (routeItem.metro) {
                NewSmallMetroSquare(routeItem.lineType)
            } else {
                NewSmallTransportSquare(routeItem.type)
            }
        }
        // SpaceBetween puts the text column at the start and the delete button at the far end of
        // the remaining width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // number and stop name
            Column(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                // The title is capped at 85% of the available width. For metro, it is the
                // to_station_railway string formatted with the finish stop that nameByLocale picks
                // from the base, English and national forms. Otherwise routeNameCompose builds it
                // from the number and the traffic category, for example "6c" with category 1 in
                // the last preview.
                Text(
                    modifier = Modifier
                        .padding()
                        .fillMaxWidth(0.85f),
                    text = if (routeItem.metro) {
                        stringResource(
                            R.string.to_station_railway,
                            nameByLocale(
                                routeItem.finishStop,
                                routeItem.finishStopEn,
                                routeItem.finishStopNational
                            )
                        )
                    } else routeNameCompose(routeItem.number, routeItem.trafficCategory),
                    color = TransportTheme.colors.textListRest,
                    style = TransportTheme.typography.boldH4
                )
                // FlowRow, capped at 80% width, moves the finish group to a new line when the
                // start and finish stops do not fit side by side.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(0.8f)
                ) {
                    // The start stop is shown as stored, without choosing by locale; the 6 dp end
                    // padding separates it from the arrow when both share a line.
                    Text(
                        text = routeItem.startStop,
                        modifier = Modifier.padding(end = 6.dp),
                        color = TransportTheme.colors.textMain,
                        style = TransportTheme.typography.regularP5
                    )
                    // The arrow and the finish stop share their own Row, so FlowRow moves them as
                    // one unit and the arrow never ends a line alone.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.triangle_to_right),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = routeItem.finishStop,
                            color = TransportTheme.colors.textMain,
                            style = TransportTheme.typography.regularP5
                        )
                    }
                }
            }

            // Delete only reports routeId to the caller; removing the item happens outside this
            // composable.
            AppIconButton(
                onClick = {
                    onDelete(routeItem.routeId)
                },
                content = {
                    Text("delete")
                }
            )
        }
    }

}


/**
 * Baseline preview with type 0 and every category 0, so routeNameCompose builds the title from
 * number 15.
 */
@Preview
@Composable
private fun PreviewNewFavoriteRouteItem() {
    TransportTheme {
        FavoriteRouteItem(
            routeItem = FavoriteRouteForFavoriteScreen(
                /* routeId = */ 1L,
                /* number = */ "15",
                /* startStop = */ "Грибоедова",
                /* finishStop = */ "Лесная",
                /* startStopEn = */ "",
                /* finishStopEn = */ "Lisnaya",
                /* startStopNational = */ "",
                /* finishStopNational = */ "Лесная",
                /* type = */ 0,
                /* trafficCategory = */ 0,
                /* routeCategory = */ 0
            ),
            onDelete = {},
        )
    }
}

/**
 * Type 1 with a longer, two-word finish stop, to show the stop line holding more text.
 */
@Preview
@Composable
private fun PreviewNewFavoriteRouteItemSmall() {
    TransportTheme {
        FavoriteRouteItem(
            routeItem = FavoriteRouteForFavoriteScreen(
                /* routeId = */ 1L,
                /* number = */ "46",
                /* startStop = */ "Цветкова",
                /* finishStop = */ "Экономический колледж",
                /* startStopEn = */ "",
                /* finishStopEn = */ "Economics College",
                /* startStopNational = */ "",
                /* finishStopNational = */ "Экономический колледж",
                /* type = */ 1,
                /* trafficCategory = */ 0,
                /* routeCategory = */ 0
            ),
            onDelete = {},
        )
    }
}

/**
 * Type 1 with trafficCategory 1 and number 6c, showing how routeNameCompose renders a non-zero
 * traffic category.
 */
@Preview
@Composable
private fun PreviewNewFavoriteRouteItemSmall2() {
    TransportTheme {
        FavoriteRouteItem(
            routeItem = FavoriteRouteForFavoriteScreen(
                /* routeId = */ 1L,
                /* number = */ "6c",
                /* startStop = */ "Академическая",
                /* finishStop = */ "Лошица",
                /* startStopEn = */ "",
                /* finishStopEn = */ "Loshitsa",
                /* startStopNational = */ "",
                /* finishStopNational = */ "Лошица",
                /* type = */ 1,
                /* trafficCategory = */ 1,
                /* routeCategory = */ 0
            ),
            onDelete = {},
        )
    }
}
