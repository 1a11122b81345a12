/*
 * Draws one list entry for a saved route, plus a preview that renders it with sample data. The
 * outer Row splits into a left group, which holds a ring–line–ring marker beside two stacked
 * address lines, and a right group, which holds the delete button. Both callbacks receive the
 * PathHistory instance the row was built from, so the caller decides what to do with it. Colours
 * and type styles are read from TransportTheme, and the preview wraps the item in that theme so
 * those values resolve.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.favorite.model.PathHistory
import resources.R

/**
 * Row for one saved route. A tap on the row calls onClick and a tap on the trailing icon calls
 * onRemove, both with the same pathHistory. Only pathFrom and pathTo are shown, not nameFrom or
 * nameTo.
 */
@Composable
fun PathHistoryItem(
    pathHistory: PathHistory,
    onRemove: (PathHistory) -> Unit,
    onClick: (PathHistory) -> Unit
) {
    // The row is full width and a fixed 56 dp tall. SpaceBetween pushes the marker-and-text group
    // to the start and the delete button to the end. The IconButton handles its own clicks, so a
    // tap on it is consumed there and does not also fire the row's onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onClick(pathHistory) }
            .background(TransportTheme.colors.background, RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The marker column stacks the blue ring, a short line and the red ring, all centred
            // on one vertical axis, in the same order as the from and to texts beside them.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 15.dp, top = 6.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.blue_ring), contentDescription = null)
                // The width and height set in the modifier give this Divider its size: a 2 by 12
                // dp stub that joins the two rings.
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .height(12.dp),
                    thickness = 0.dp,
                )
                Image(painter = painterResource(id = R.drawable.red_ring), contentDescription = null)
            }
            // The text column is a fixed 40 dp tall and uses SpaceEvenly, so the two address lines
            // are spaced evenly, with from on top and to below, matching the ring order.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, bottom = 4.dp)
                    .height(40.dp),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                // Each address has a fixed 282 dp width, so the text column does not grow or
                // shrink with the length of the string.
                Text(
                    text = pathHistory.pathFrom,
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(282.dp),
                    color = TransportTheme.colors.textDescription,
                    style = TransportTheme.typography.regularP5,
                )
                Text(
                    text = pathHistory.pathTo,
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(282.dp),
                    color = TransportTheme.colors.textDescription,
                    style = TransportTheme.typography.regularP5,
                )
            }
        }

        // The end padding keeps the 24 dp delete button 12 dp away from the row's end edge.
        Row(modifier = Modifier.padding(end = 12.dp)) {
            IconButton(
                onClick = {
                    onRemove(pathHistory)
                },
                modifier = Modifier.size(24.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.path_planner_delete_favorite),
                    contentDescription = "",
                    tint = TransportTheme.colors.textSecondary,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPathHistoryItem() {
    TransportTheme {
        // Only the two string arguments affect what the item draws, because the row shows text and
        // no coordinates. The empty lambdas make taps do nothing in the preview.
        PathHistoryItem(
            pathHistory = PathHistory(
                0L,
                "Амбасадорская",
                "Примерная, 1",
                51.0,
                41.0,
                51.0,
                41.0,
            ),
            onRemove = {},
            onClick = {}
        )
    }
}
