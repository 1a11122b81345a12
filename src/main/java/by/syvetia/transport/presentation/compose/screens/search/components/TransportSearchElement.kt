/*
 * Draws one row of a route search list for a RouteInfoItem, in one of two layouts chosen by
 * TransportSearchElement from isHistoryItem. The history layout shows the route's icon square, a
 * label and a delete button. It reports row taps through onClick and button taps through onRemove.
 * The other layout top-aligns the icon square with a title line and a second line of start stop,
 * inline arrow and finish stop, and has no remove action. In both layouts, isMetro decides between
 * the metro square with the finish-stop string and the transport square with route text.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.NewSmallMetroSquare
import by.syvetia.transport.presentation.compose.components.NewSmallTransportSquare
import by.syvetia.transport.presentation.compose.components.SimpleDeleteButton
import by.syvetia.transport.presentation.compose.components.typeOfTransportText
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.nameByLocale

/**
 * History layout: the whole row is clickable and calls onClick with the item, while the trailing
 * SimpleDeleteButton calls onRemove with the same item; both callbacks receive the item unchanged,
 * so the caller identifies the entry by it.
 */
@Composable
private fun TransportSearchElementHistory(
    item: RouteInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (RouteInfoItem) -> Unit,
    onClick: (RouteInfoItem) -> Unit
) {
    // Background is white in light theme and a fixed dark color in dark theme; SpaceBetween pushes
    // the delete button to the trailing edge while the content row keeps its share on the start
    // side.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = if (!isSystemInDarkTheme()) Color.White else Color(0xFF212935)
            )
            .clickable {
                onClick(item)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content row takes 88% of the parent width, leaving the rest for the delete button;
        // e.g. in a 400dp row the content gets 352dp and the button area 48dp. Vertical padding
        // sits here, so the row's height comes from this inner row.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.88f)
                .padding(start = 16.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Metro items draw a square keyed by metroLineType and all others one keyed by the
            // numeric type, so metroLineType has no effect for non-metro routes
            // (previewRouteInfoItem fills it with RED for them).
            if (item.isMetro)
                NewSmallMetroSquare(metroLineType = item.metroLineType)
            else
                NewSmallTransportSquare(type = item.type)

            // Non-metro label is the route name followed by the transport kind text in lower case;
            // e.g. name "21" with type 1 gives "21" and then the lowercased text
            // typeOfTransportText returns for 1, 2dp apart.
            if (!item.isMetro) {
                Text(
                    text = item.name,
                    modifier = Modifier.padding(start = 10.dp),
                    color = TransportTheme.colors.textSearch.copy(0.8f),
                    fontSize = TextUnit(14f, TextUnitType.Sp)
                )
                Text(
                    text = typeOfTransportText(item.type).lowercase(),
                    modifier = Modifier.padding(start = 2.dp),
                    color = TransportTheme.colors.textSearch.copy(0.8f),
                    fontSize = TextUnit(14f, TextUnitType.Sp)
                )
            } else {
                // Metro label shows no route name: the finish stop, passed through nameByLocale
                // with its three finish-stop variants, is formatted into the to_station_railway
                // string resource.
                Text(

                    text = stringResource(
                        id = R.string.to_station_railway,
                        nameByLocale(item.finishStop, item.finishStopEn, item.finishStopNational)
                    ),
                    modifier = Modifier.padding(start = 10.dp),
                    color = TransportTheme.colors.textSearch.copy(0.8f),
                    fontSize = TextUnit(14f, TextUnitType.Sp)
                )
            }
        }
        // Its callback is wired separately from the row's clickable, so removal goes through
        // onRemove rather than onClick.
        SimpleDeleteButton(
            onClick = { onRemove(item) }
        )
    }
}

/**
 * Non-history layout with no remove action. inlineContent is rebuilt on each recomposition and
 * maps the key "arrowRight" to an 11sp by 7sp placeholder sitting above the text baseline.
 */
@Composable
private fun TransportSearchElementNotHistory(
    item: RouteInfoItem,
    modifier: Modifier = Modifier,
    onClick: (RouteInfoItem) -> Unit
) {
    // Arrow shown between the start and finish stops
    val inlineContent = mapOf(Pair(
        "arrowRight",
        InlineTextContent(
            Placeholder(
                width = TextUnit(11f, TextUnitType.Sp),
                height = TextUnit(7f, TextUnitType.Sp),
                placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
            )
        ) {
            // The icon fills the placeholder box, so its size follows the 11sp by 7sp placeholder
            // and scales with the user's font size; contentDescription is null, so it is not
            // announced on its own.
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null
            )
        })
    )
    // clickable comes before padding, so the 16dp horizontal and 12dp vertical padding lies inside
    // the tappable, colored area. Top alignment keeps the square level with the title line when
    // the stops line wraps onto more lines.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = if (!isSystemInDarkTheme()) Color.White else Color(0xFF212935)
            )
            .clickable {
                onClick(item)
            }
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 2dp top padding lowers the square relative to the top of the title row, the only
        // vertical offset between the two columns.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 2.dp)
        ) {
            if (item.isMetro)
                NewSmallMetroSquare(metroLineType = item.metroLineType)
            else
                NewSmallTransportSquare(type = item.type)
        }
        Column(modifier = Modifier.padding(start = 10.dp)) {
            // Title row: non-metro shows titleText in the main text color, then the lowercased
            // transport kind at 0.6 alpha. Unlike the history layout, it uses titleText rather
            // than name. Metro shows the same to_station_railway string as the history layout.
            // Both titles are held to one line.
            Row {
                if (!item.isMetro) {
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = TransportTheme.colors.textMain,
                                    fontWeight = FontWeight.W400,
                                    fontSize = TextUnit(14f, TextUnitType.Sp)
                                )
                            ) {
                                append(item.titleText)
                            }
                        },
                        maxLines = 1
                    )
                    Text(
                        text = typeOfTransportText(item.type).lowercase(),
                        modifier = Modifier.padding(start = 2.dp),
                        color = TransportTheme.colors.textSearch.copy(0.6f),
                        fontSize = TextUnit(14f, TextUnitType.Sp)
                    )
                } else {
                    Text(
                        text = stringResource(
                            id = R.string.to_station_railway,
                            nameByLocale(item.finishStop, item.finishStopEn, item.finishStopNational)
                        ),
                        color = TransportTheme.colors.textMain,
                        fontSize = TextUnit(14f, TextUnitType.Sp),
                        fontWeight = FontWeight.W400,
                        maxLines = 1
                    )
                }
            }
            // Second line: start stop, arrow placeholder, finish stop, with both stop spans at
            // 12sp and 0.6 alpha. Here startStop and finishStop are the raw fields, not passed
            // through nameByLocale as the metro title is.
            val annotatedText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = TransportTheme.colors.textSearch.copy(alpha = 0.6f),
                        fontSize = TextUnit(12f, TextUnitType.Sp)
                    )
                ) {
                    append(item.startStop)
                }
                // The id must equal the "arrowRight" key of inlineContent, or Text has no content
                // to draw in the placeholder; the second argument is the alternate text stored in
                // the string in the icon's place.
                appendInlineContent("arrowRight", "\uFFFD")
                withStyle(
                    style = SpanStyle(
                        color = TransportTheme.colors.textSearch.copy(alpha = 0.6f),
                        fontSize = TextUnit(12f, TextUnitType.Sp)
                    )
                ) {
                    append(item.finishStop)
                }
            }
            // softWrap lets the stops line wrap onto further lines, and inlineContent must be
            // passed here for the arrow placeholder to be filled.
            Text(annotatedText, softWrap = true, inlineContent = inlineContent)
        }
    }
}

/**
 * Preview of the non-history layout with a transport route of type 1 named "21" and a metro route
 * on the GREEN line whose English finish name differs from the local one.
 */
@Preview(device = Devices.PIXEL_4,
    showBackground = true,
)
@Composable
private fun PreviewTransportSearchType() {
    TransportTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)) {
            TransportSearchElementNotHistory(
                item = previewRouteInfoItem(
                    type = 1,
                    name = "21",
                    startStop = "Институт культуры",
                    finishStop = "Дворец спорта"
                ),
                modifier = Modifier
                    .fillMaxWidth(1f),
                onClick = {}
            )
            TransportSearchElementNotHistory(
                item = previewRouteInfoItem(
                    startStop = "Институт",
                    finishStop = "Площадь Победы",
                    metroLineType = MetroLineType.GREEN,
                    finishStopEn = "Pl. Pobedy"
                ),
                modifier = Modifier
                    .fillMaxWidth(1f),
                onClick = {}
            )
        }
    }
}

/**
 * Preview of the history layout with the same two sample routes and no-op callbacks. Both samples
 * have isHistoryItem false, which has no effect because the private layout is called directly
 * rather than through TransportSearchElement.
 */
@Composable
@Preview(
    device = Devices.PIXEL_4,
    showBackground = true,
)
private fun PreviewTransportSearchElementHistory() {
    TransportTheme() {
        Column( modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)) {
            TransportSearchElementHistory(
                item = previewRouteInfoItem(
                    type = 1,
                    name = "21",
                    startStop = "Институт культуры",
                    finishStop = "Дворец спорта"
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                onRemove = {},
                onClick = {}
            )
            TransportSearchElementHistory(
                item = previewRouteInfoItem(
                    startStop = "Институт",
                    finishStop = "Площадь Победы",
                    metroLineType = MetroLineType.GREEN,
                    finishStopEn = "Pl. Pobedy"
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                onRemove = {},
                onClick = {}
            )
        }
    }
}

/**
 * Public entry: picks the layout only from searchItem.isHistoryItem and passes modifier and
 * callbacks through. For non-history items onRemove is dropped, so it is never called for them.
 */
@Composable
fun TransportSearchElement(
    searchItem: RouteInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (RouteInfoItem) -> Unit,
    onClick: (RouteInfoItem) -> Unit,
) {
    if (searchItem.isHistoryItem)
        TransportSearchElementHistory(
            item = searchItem,
            modifier = modifier,
            onRemove = onRemove,
            onClick = onClick
        )
    else
        TransportSearchElementNotHistory(
            modifier = modifier,
            item = searchItem,
            onClick = onClick
        )
}

/**
 * A route of the previews: the texts given, a metro route when it has a [metroLineType], the other
 * fields plain sample values.
 */
private fun previewRouteInfoItem(
    type: Int = 0,
    name: String = "",
    startStop: String,
    finishStop: String,
    metroLineType: MetroLineType? = null,
    finishStopEn: String = finishStop,
) = RouteInfoItem(
    routeId = 0L,
    ind = 0,
    type = type,
    name = name,
    placeId = emptyList(),
    startStop = startStop,
    finishStop = finishStop,
    startStopEn = startStop,
    finishStopEn = finishStopEn,
    startStopNational = startStop,
    finishStopNational = finishStop,
    trafficCategory = 0,
    routeCategory = 0,
    isHistoryItem = false,
    isMetro = metroLineType != null,
    metroLineType = metroLineType ?: MetroLineType.RED,
)
