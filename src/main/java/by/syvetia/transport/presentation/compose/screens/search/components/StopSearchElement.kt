/*
 * Draws one row of the stop search list in Jetpack Compose. StopSearchElement checks the item's
 * isHistoryItem flag and hands it to one of two layouts. History rows add a delete button that
 * reports the item through onRemove. Other rows only report taps through onClick. Both layouts
 * show a bus stop icon, a localized stop name and the first address, on a background picked from
 * the system dark-theme setting. Two previews build sample StopInfoItem values so each layout can
 * be viewed.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.SimpleDeleteButton
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.localizedName
import kotlin.random.Random

/**
 * Entry point for a result row. It passes the same item and modifier on to the chosen layout, so
 * callers never choose a layout themselves. onRemove is only forwarded for history items; for
 * non-history items it is never called.
 */
@Composable
internal fun StopSearchElement(
    searchItem: StopInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (StopInfoItem) -> Unit,
    onClick: (StopInfoItem) -> Unit,
) {
    // The flag alone decides the layout, so a history item always gets the delete button and a
    // search result never does.
    if (searchItem.isHistoryItem) {
        StopSearchElementHistory(
            searchItem = searchItem,
            modifier = modifier,
            onRemove = onRemove,
            onClick = onClick,
        )
    } else {
        StopSearchElementNotHistory(
            searchItem = searchItem,
            modifier = modifier,
            onClick = onClick,
        )
    }
}

/**
 * Layout for history entries. It splits the row into a padded text area and a trailing delete
 * button, and it can also be called directly because it is internal.
 */
@Suppress("LongMethod")
@Composable
internal fun StopSearchElementHistory(
    searchItem: StopInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (StopInfoItem) -> Unit,
    onClick: (StopInfoItem) -> Unit,
) {
    // The outer row carries no padding, so clickable covers its full width, including the area
    // around the delete button. SpaceBetween pushes the text area to the start and the button to
    // the end.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                // dark or light row background depending on the system theme
                .background(if (isSystemInDarkTheme()) Color(0xFF212935) else Color(0xFFFFFFFF))
                .wrapContentHeight()
                .clickable {
                    onClick(searchItem)
                },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row takes 88% of the width the outer row receives and leaves the rest for the
        // delete button. In the 350 dp preview this gives about 308 dp for icon and text and about
        // 42 dp for the button.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(0.88f)
                    .padding(
                        start = 16.dp,
                        end = 8.dp,
                    )
                    .padding(vertical = 12.dp),
        ) {
            // The 2 dp top padding moves the icon down relative to the top of the text column
            // beside it.
            Box(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(top = 2.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_bus_stop_big),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(
                                24.dp,
                            ),
                )
            }

            // fillMaxWidth fills what remains of the 88% row after the 10 dp gap, so long names
            // and addresses wrap inside it instead of pushing into the button.
            Column(
                modifier =
                    Modifier
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
            ) {
                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(style = SpanStyle(fontSize = 14.sp, color = TransportTheme.colors.textSearch)) {
                                // The three name variants go to localizedName, and the string it
                                // returns is what gets shown.
                                append(localizedName(searchItem.name, searchItem.nameNational, searchItem.nameEn))
                            }
                        },
                    softWrap = true,
                )

                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(
                                style =
                                    SpanStyle(
                                        fontSize = 12.sp,
                                        color = TransportTheme.colors.textSearch.copy(alpha = 0.6f),
                                    ),
                            ) {
                                // Only the first address is shown. The list must hold at least one
                                // element, or indexing at 0 throws IndexOutOfBoundsException.
                                append(searchItem.addresses[0])
                            }
                        },
                    softWrap = true,
                )
            }
        }

        // The delete button reports the same item the row shows, so the caller can tell which
        // history entry to drop.
        SimpleDeleteButton(
            onClick = { onRemove(searchItem) },
        )
    }
}

/**
 * Layout for non-history results, with no delete button. Padding is applied after clickable, so
 * the 16 dp and 12 dp padding around the content still lies inside the tap target.
 */
@Suppress("LongMethod")
@Composable
private fun StopSearchElementNotHistory(
    searchItem: StopInfoItem,
    modifier: Modifier = Modifier,
    onClick: (StopInfoItem) -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                // dark or light row background depending on the system theme
                .background(if (isSystemInDarkTheme()) Color(0xFF212935) else Color(0xFFFFFFFF))
                .wrapContentHeight()
                .clickable {
                    onClick(searchItem)
                }
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
    ) {
        Box(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(top = 2.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bus_stop_big),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(
                            24.dp,
                        ),
            )
        }

        // Unlike the history layout, this column does not call fillMaxWidth and takes only the
        // width its text needs within the row.
        Column(
            modifier =
                Modifier
                    .padding(start = 10.dp),
        ) {
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(fontSize = 14.sp, color = TransportTheme.colors.textSearch)) {
                            append(localizedName(searchItem.name, searchItem.nameNational, searchItem.nameEn))
                        }
                    },
                softWrap = true,
            )

            Text(
                text =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    color = TransportTheme.colors.textSearch.copy(alpha = 0.6f),
                                ),
                        ) {
                            append(searchItem.addresses[0])
                        }
                    },
                softWrap = true,
            )
        }
    }
}

/**
 * Preview that can show either layout: isHistoryItem comes from Random.nextBoolean, so each render
 * may pick a different branch.
 */
@Preview(widthDp = 350, heightDp = 900)
@Composable
private fun PreviewStopSearchType() {
    TransportTheme {
        // These two state values alternate the sample text that is put into the stop name.
        var boolean by remember { mutableStateOf(true) }
        var type by remember { mutableStateOf("") }

        // type is chosen from boolean before boolean is flipped, so the first composition uses the
        // first string and then the flag inverts.
        type = if (boolean) "НРБ" else "ОПВ"
        boolean = !boolean

        StopSearchElement(
            searchItem =
                StopInfoItem(
                    addresses = listOf(""),
                    ids = listOf(345L),
                    ind = 0,
                    type = 1,
                    placeId = 0,
                    latitudes = listOf(0.0),
                    longitudes = listOf(0.0),
                    isHistoryItem = Random.nextBoolean(),
                    name = "ул Куйбышева $type ",
                    nameEn = "Kuibyshev ЭСПЗ",
                    nameNational = "Kuibyshev ЭСПЗ",
                ),
            onRemove = {},
            onClick = {},
        )
    }
}

/**
 * Preview fixed to the history layout through isHistoryItem = true, so the delete button and the
 * 88% width split are always visible.
 */
@Preview(widthDp = 350, heightDp = 800)
@Composable
private fun PreviewStopSearchElementHistory() {
    TransportTheme {
        StopSearchElement(
            modifier = Modifier,
            searchItem =
                StopInfoItem(
                    addresses = listOf("ул Железнодорожника, 1,  района Привокзальный"),
                    ids = listOf(6467L),
                    ind = 0,
                    type = 1,
                    placeId = 0,
                    latitudes = listOf(0.0),
                    longitudes = listOf(0.0),
                    isHistoryItem = true,
                    name = "ул Куйбышева",
                    nameEn = "Gorky street",
                    nameNational = "Горький ккллеерк",
                ),
            onRemove = {},
            onClick = {},
        )
    }
}
