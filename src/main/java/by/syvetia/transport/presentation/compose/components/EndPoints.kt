/*
 * Renders a compact route summary: a column of two 8dp ring markers joined by a short vertical
 * line, beside a column holding the origin and destination stop names. EndPoints picks both ring
 * drawables once from isDirect, lays out the markers, then hands each name to EndPointText so both
 * labels share one 12sp style. Colors for the line and text come from TransportTheme, and the
 * preview wraps the component in that theme.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * The caller's modifier applies only to the outer Row; the inner columns use fresh modifiers. When
 * isDirect is false the two rings swap drawables, so the first marker uses pink_ring and the
 * second blue_ring, while the text order stays fromStop then toStop.
 */
@Composable
fun EndPoints(
    fromStop: String,
    toStop: String,
    modifier: Modifier = Modifier,
    isDirect: Boolean = true,
) {
    // Each isDirect value maps to one of the two drawables, and endEndPoint below always takes the
    // other one, so the markers never show the same ring.
    val startEndPoint = painterResource(
        if (isDirect) {
            R.drawable.blue_ring
        } else {
            R.drawable.pink_ring
        }
    )

    val endEndPoint = painterResource(
        if (isDirect) {
            R.drawable.pink_ring
        } else {
            R.drawable.blue_ring
        }
    )

    Row(
        modifier = modifier,
    ) {
        // The 4dp top padding shifts the whole marker column down relative to the text column
        // beside it.
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(Color.Transparent),
        ) {
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description; Color.Unspecified
                // keeps the drawable's own colors instead of applying the default icon tint.
                Icon(
                    painter = startEndPoint,
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    tint = Color.Unspecified,
                )
            }
            // Vertical line connecting the two end points
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The 3dp spacer centers the 2dp line under the 8dp rings: 3 + 2 + 3 = 8.
                Spacer(modifier = Modifier.width(3.dp))
                // Thickness is zero, so the visible line comes from the 12dp by 2dp background
                // fill rather than from the divider's own stroke.
                Divider(
                    modifier = Modifier
                        .height(12.dp)
                        .width(2.dp)
                        .background(TransportTheme.colors.buttonTertiaryFill),
                    thickness = 0.dp,
                )
            }
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = endEndPoint,
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    tint = Color.Unspecified,
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
        }

        // This is the gap between the markers and the stop names.
        Spacer(modifier = Modifier.width(5.dp))
        Column(
            modifier = Modifier.wrapContentHeight(),
        ) {
            // The 2dp spacer between the two names is the only vertical gap in the text column.
            EndPointText(fromStop)
            Spacer(modifier = Modifier.height(2.dp))
            EndPointText(toStop)
        }
    }
}

/**
 * No maxLines or overflow is set, so a long stop name wraps onto more lines.
 */
@Composable
fun EndPointText(stopName: String) {
    Text(
        modifier = Modifier.wrapContentHeight(),
        text = stopName,
        style = TextStyle(
            color = TransportTheme.colors.textDescription,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        ),
    )
}

/**
 * The preview uses short placeholder names and the default direct direction.
 */
@Preview
@Composable
private fun EndPointsPreview() {
    TransportTheme {
        EndPoints("abc", "cba")
    }
}
