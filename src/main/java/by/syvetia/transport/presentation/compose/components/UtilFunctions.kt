/*
 * Provides reusable Compose pieces for transport screens: chips and squares showing a transport or
 * metro icon with a route number or station name, plus a drag handle, divider, spacer and a
 * type-to-label lookup. Transport variants take an integer type code and pass it both to
 * StyleConstants for the icon and to the color helpers, so one code drives icon and colors
 * together. Metro variants take a color or MetroLineType and draw the same metro drawable. Text
 * and divider colors come from TransportTheme.colors, and the previews at the end wrap each piece
 * in TransportTheme to supply them.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.bigTransportChipShape
import by.syvetia.transport.presentation.compose.theme.roundTransportChipShape
import by.syvetia.transport.presentation.compose.theme.transportChip
import by.syvetia.transport.utils.ui.StyleConstants

/**
 * Base transport chip.
 *
 * @param type of transport
 * @param number of transport
 */
@Composable
fun SmallTransportChip(
    type: Int,
    number: String,
) {
    // The remember block is keyed by type, so the icon id is looked up again when type changes.
    val icon = remember(type) {
        StyleConstants.getWhiteTimetableIconIdByType(type)
    }

    // Background comes before padding in the chain, so the colored shape spans the padded area and
    // the 4dp and 6dp insets sit inside the chip.
    Row(
        Modifier.height(24.dp).background(
            color = getTransportBackgroundColorByType(type),
            shape = transportChip
        ).padding(start = 4.dp, end = 6.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drawable is tinted white whatever its own colors, and the null description keeps the
        // icon out of accessibility announcements.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(5.dp))
        Text(
            number,
            style = TextStyle(
                color = TransportTheme.colors.textTransport,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        )
    }
}

/**
 * Square with metro icon.
 *
 * @param color of background
 */
@Composable
fun MetroSquare(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Size is appended to the caller's modifier, and the image's 4dp padding leaves a 24dp icon
    // area inside the 32dp square.
    Surface(modifier.size(32.dp), shape = RoundedCornerShape(8.dp), color = color) {
        Image(
            painterResource(R.drawable.ic_metro_white),
            null,
            Modifier.padding(4.dp)
        )
    }
}

/**
 * Small square with transport icon.
 *
 * @param type of transport
 */
@Composable
fun NewSmallTransportSquareForAllRoutesOnStop(type: Int, modifier: Modifier = Modifier) {
    // Keyed by type, like the color below, so both follow changes to type.
    val icon = remember(type) {
        StyleConstants.getWhiteTimetableIconIdByType(type)
    }
    // Every fill here has alpha 0.15, so the stroke-colored icon stays the strong element, and
    // types 2 and 3 share one fill. Any type outside 0 to 3 reaches error(), which throws
    // IllegalStateException during composition instead of falling back.
    val color = remember(type) {
        when (type) {
            0 -> Color(0.443f, 0.788f, 0.004f, 0.15f)
            1 -> Color(0.0f, 0.5f, 1.0f, 0.15f)
            2 -> Color(1.0f, 0.693f, 0.098f, 0.15f)
            3 -> Color(1.0f, 0.693f, 0.098f, 0.15f)
            else -> error("Not corrected type")
        }
    }
    // Clip comes first so the background is cut to the 4dp rounded corners. The 16dp icon is
    // centered in the 24dp box.
    Box(
        modifier = modifier.clip(RoundedCornerShape(4.dp))
            .background(color)
            .size(24.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = getTransportStrokeColorByType(type)
        )
    }
}

/**
 * Common chip for the metro printed to strings.
 *
 * @param stationName name of station after text
 * @param color of background
 */
@Composable
fun MetroChip(
    stationName: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Surface(modifier, shape = RoundedCornerShape(6.dp), color = color) {
        // IntrinsicSize.Max sizes the row to its tallest child, so the icon and the padded text
        // share one height.
        Row(
            Modifier.height(IntrinsicSize.Max).padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_metro_white),
                null,
                Modifier.size(14.dp)
            )
            Spacer(Modifier.width(5.dp))
            // The string resource receives stationName as its format argument. The text gets 2dp
            // of extra space below it.
            Text(
                stringResource(R.string.to_station_railway, stationName),
                Modifier.padding(bottom = 2.dp),
                color = TransportTheme.colors.textTransport,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Draws a pill-shaped chip with a stroke-colored border over a type-colored fill, a 24dp white
 * icon and the route number. Its 32dp height works out as 4dp top padding, 24dp icon and 4dp
 * bottom padding.
 */
@Composable
fun RoundTransportChip(
    type: Int,
    number: String
) {
    val icon = remember(type) {
        StyleConstants.getWhiteTimetableIconIdByType(type)
    }

    // The border sits earlier in the chain than the background, so it draws on top of the fill.
    // Both use the same shape, so the outline follows the filled edge.
    Row(
        Modifier.height(32.dp)
            .border(
                1.dp,
                color = getTransportStrokeColorByType(type),
                shape = roundTransportChipShape
            )
            .background(
                getTransportBackgroundColorByType(type),
                roundTransportChipShape
            ).padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 12.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        // The fixed 24dp height matches the icon, so number and icon line up in the 32dp row.
        Text(
            number,
            Modifier.padding(start = 2.dp).height(24.dp),
            style = TextStyle(
                color = TransportTheme.colors.textTransport,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.sf_pro_medium))
            )
        )
    }
}

/**
 * Draws the large route chip. The 40dp height equals 8dp padding, the 24dp icon and 8dp padding.
 * The caller's modifier goes first, so its modifiers wrap the chip's own size and background.
 */
@Composable
fun BigTransportChip(
    type: Int,
    number: String,
    modifier: Modifier = Modifier,
) {
    val icon = remember(type) {
        StyleConstants.getWhiteTimetableIconIdByType(type)
    }

    Row(
        modifier
            .height(40.dp)
            .background(
                color = getTransportBackgroundColorByType(type),
                shape = bigTransportChipShape
            ).padding(8.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = Color.White
        )
        // BigChipText keeps this number in the same type style as the station name in
        // BigMetroChip.
        BigChipText(
            number,
            Modifier.padding(start = 4.dp, end = 2.dp)
        )
    }
}

/**
 * Holds the shared text style for BigTransportChip and BigMetroChip, so a change here alters both:
 * centered, 18sp with a 21sp line height, in the sf_pro_display font.
 */
@Composable
fun BigChipText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text,
        modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = TransportTheme.colors.textTransport,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.sf_pro_display)),
            lineHeight = 21.sp
        )
    )
}

@Composable
fun BigMetroChip(
    stationName: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Draws the large metro chip with the same shape as BigTransportChip. The row takes its height
    // from the tallest child, not from a fixed value.
    Surface(modifier, shape = bigTransportChipShape, color = color) {
        Row(
            Modifier.height(IntrinsicSize.Max).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_metro_white),
                null,
                Modifier.size(24.dp)
            )
            Spacer(Modifier.width(5.dp))
            // The two paddings add up to 8dp above and 12dp below the text. That text height sets
            // the chip height, because it is taller than the 24dp icon.
            BigChipText(
                stringResource(R.string.to_station_railway, stationName),
                Modifier.padding(bottom = 4.dp).padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * Draws a rounded bar, 64 by 4 dp by default, as a drag handle. The default color is read from the
 * theme each time it is called without one.
 */
@Composable
fun BottomSheetDragItem(
    height: Dp = 4.dp,
    width: Dp = 64.dp,
    color: Color = TransportTheme.colors.bgDragItem,
) {
    Box(
        Modifier.height(height).width(width)
            .background(color = color, shape = RoundedCornerShape(4.dp))
    )
}

/**
 * Maps the same 0 to 3 type codes as the square above to bus, trolleybus, tram and route taxi
 * labels. Unknown codes yield the empty_string resource instead of throwing. It is composable
 * because stringResource needs a composition.
 */
@Composable
fun getTextTransportType(type: Int): String = when (type) {
    0 -> stringResource(core.R.string.bus_label)
    1 -> stringResource(core.R.string.trolleybus_label)
    2 -> stringResource(core.R.string.tram_label)
    3 -> stringResource(core.R.string.route_taxi_label)
    else -> stringResource(core.R.string.empty_string)
}

@Composable
fun UtilDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) {
    // fillMaxWidth is appended after the caller's modifier, so the divider always spans the
    // available width. startIndent shifts only its start edge.
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = TransportTheme.colors.divider,
        thickness = thickness,
        startIndent = startIndent
    )
}

@Composable
fun UtilSpacer(modifier: Modifier = Modifier, width: Dp = 0.dp, height: Dp = 0.dp) {
    // Both sizes default to 0dp, so a call with only height gives a vertical gap of no width, and
    // the reverse gives a horizontal one.
    Spacer(
        modifier = modifier.size(width, height)
    )
}

@Composable
fun NewBigTransportSquare(type: Int) {
    // Unlike the chips, the icon id is not remembered and is looked up again on each
    // recomposition.
    val icon = StyleConstants.getWhiteTimetableIconIdByType(type)
    // A 32dp square with a 16dp black-tinted icon on the type background. It takes no modifier, so
    // callers cannot resize or position it directly.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(4.dp))
            .background(getTransportBackgroundColorByType(type))
            .size(32.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = Color.Black
        )
    }
}

@Composable
fun NewSmallTransportSquare(type: Int) {
    val icon = StyleConstants.getWhiteTimetableIconIdByType(type)
    // Matches NewBigTransportSquare except for the 24dp size and 6dp corners.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(6.dp))
            .background(getTransportBackgroundColorByType(type))
            .size(24.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = Color.Black
        )
    }
}

@Composable
fun NewSmallMetroSquare(metroLineType: MetroLineType) {
    // The fill comes from the line's id and the icon is always the metro drawable, so only the
    // color tells lines apart.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(4.dp))
            .background(getMetroBackgroundColorByLineId(metroLineType.id))
            .size(24.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_metro_white),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = Color.Black
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true
)
/**
 * Renders SmallTransportChip for type 0 inside TransportTheme so the theme colors resolve.
 */
private fun TransportChipPreview() {
    TransportTheme { SmallTransportChip(0, "123") }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true
)
private fun PreviewMetroChip() {
    // Passes line id 2 through the same color helper that NewSmallMetroSquare uses.
    TransportTheme {
        BigMetroChip(
            stationName = "СТанция Партизанская",
            color = getMetroBackgroundColorByLineId(2)
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true
)
/**
 * Previews the large chip with type 0 and a number that mixes digits and a letter.
 */
private fun PreviewBigTransportChip() {
    TransportTheme {
        BigTransportChip(
            type = 0,
            number = "23A"
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true
)
/**
 * Previews the pill chip for type 0, showing the border and fill colors together.
 */
private fun PreviewRoundTransportChip() {
    TransportTheme {
        RoundTransportChip(
            type = 0,
            number = "22"
        )
    }
}
