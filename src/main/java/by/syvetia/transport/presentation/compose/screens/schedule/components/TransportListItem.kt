/*
 * Renders one tappable row of a transport list: a small type square, then a column with a route
 * title above a "start - finish" stops line. The title is built from the route number and traffic
 * category. The preview shows one sample item inside the theme.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.components.NewSmallTransportSquare
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.routeNameCompose

/**
 * The caller's modifier is applied to the inner Row, not to the outer clickable Box, so sizing
 * passed in shapes the visible row while the Box wraps it and takes the clicks.
 */
@Composable
fun TransportListItem(
    type: Int,
    number: String,
    startStop: String,
    finishStop: String,
    trafficCategory: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clickable { onClick() }
    ) {
        // Padding is set only at the end and vertically, so the transport square sits flush with
        // the row's start edge.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(TransportTheme.colors.background)
                .padding(end = 12.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NewSmallTransportSquare(type = type)
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // The title is built from both number and trafficCategory, so the same number can
                // show differently for each category.
                Text(
                    text = routeNameCompose(number, trafficCategory),
                    style = TransportTheme.typography.boldH4,
                    color = TransportTheme.colors.textListRest,
                    lineHeight = 17.sp
                )
                // Both stop names are joined with a spaced hyphen and no fallback, so an empty
                // startStop leaves just " - " before finishStop; the preview shows "авиагородок -
                // магазин".
                Text(
                    text = "$startStop - $finishStop",
                    style = TransportTheme.typography.regularP5,
                    color = TransportTheme.colors.textDescription
                )
            }
        }
    }
}

@Preview
@Composable
internal fun TransportListItemPreview() {
    // The item reads TransportTheme colors and typography, so the preview places it inside
    // TransportTheme.
    TransportTheme {
        TransportListItem(type = 0, number = "117", startStop = "авиагородок", finishStop = "магазин", trafficCategory = 1, onClick = {})
    }
}
