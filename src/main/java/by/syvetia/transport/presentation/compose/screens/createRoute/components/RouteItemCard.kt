/*
 * Draws one leg of a computed route as a small chip: a fixed-height card whose background color
 * and white icon are looked up in StyleConstants from the element's type, followed by the route
 * name. Only type, number and trafficCategory of the OptimumRouteElementViewEntity are read, and
 * the type also decides whether the name is shown and which theme color it gets.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteElementViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.ui.StyleConstants
import by.syvetia.transport.utils.utils.routeNameCompose

@Composable
fun RouteItemCard(item: OptimumRouteElementViewEntity) {
    // Zero elevation and 4dp corners give a flat tag; with the height fixed at 28dp and the row
    // padded 4dp top and bottom, 20dp is left for the icon and text.
    Card(
        modifier = Modifier
            .height(28.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colorResource(
            StyleConstants.getColorIdByTypeForTimetableWithWalkTypeGray(
                item.type
            )
        ),
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(
                        id = StyleConstants.getWhiteTimetableIconIdByType(
                            item.type
                        )
                    ),
                    contentDescription = null,
                )
                // Type 4 entries show only the icon, without a route name
                if (item.type != 4) {
                    // The label comes from routeNameCompose, which combines the number with the
                    // traffic category, and the 4dp start padding separates it from the icon; type
                    // 6 is drawn in textSearch, every other shown type in textTransport.
                    Text(
                        text = routeNameCompose(item.number, item.trafficCategory),
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        color = if (item.type == 6) TransportTheme.colors.textSearch else TransportTheme.colors.textTransport,
                        style = TextStyle(fontSize = 14.sp)
                    )
                }
            }
        }
    )
}

/**
 * Preview with a type 1 element numbered "5"; the zero times and empty points are not read by the
 * card.
 */
@Preview(showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewRouteItemCard() {
    TransportTheme {
        RouteItemCard(OptimumRouteElementViewEntity(
            number = "5",
            type = 1,
            duration = 0,
            waitingTime = 0,
            startTime = 0,
            finishTime = 0,
            trafficCategory = 0,
            points = emptyList()))
    }
}
