/*
 * Renders one row of the address search results, choosing between two layouts by whether the item
 * is a history entry. History rows show the street joined with the last word of the name, plus a
 * delete button that reports the item through onRemove. Other rows show the street and the name on
 * two lines and report only taps through onClick. Every callback receives the same AddressInfoItem
 * it was given, so the caller owns the list and decides what a tap or a removal does.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.components.SimpleDeleteButton
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.di2.DrawableResources

@Composable
fun AddressSearchElement(
    addressItem: AddressInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (addressItem: AddressInfoItem) -> Unit,
    onClick: (addressItem: AddressInfoItem) -> Unit,
) {
    // Only this branch receives onRemove, so a non-history row can never trigger removal.
    if (addressItem.isHistoryItem) {
        AddressSearchElementHistory(
            addressItem = addressItem,
            modifier = modifier,
            onRemove = onRemove,
            onClick = onClick,
        )
    } else {
        AddressSearchElementNotHistory(
            addressItem = addressItem,
            modifier = modifier,
            onClick = onClick,
        )
    }
}

@Composable
fun AddressSearchElementHistory(
    addressItem: AddressInfoItem,
    modifier: Modifier = Modifier,
    onRemove: (addressItem: AddressInfoItem) -> Unit,
    onClick: (addressItem: AddressInfoItem) -> Unit,
) {
    // The outer Row builds its own Modifier and ignores the caller's. The caller's modifier is
    // applied to the inner clickable Row instead, so any size or padding it adds affects only the
    // text area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isSystemInDarkTheme()) Color(0xFF212935) else Color.White,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Limiting this Row to 88% of the width leaves room for the delete button, which
        // SpaceBetween pushes to the far end. Because clickable comes after both paddings, taps on
        // the 16dp start padding do not fire onClick.
        Row(
            modifier = modifier
                .fillMaxWidth(0.88f)
                .padding(start = 16.dp)
                .padding(vertical = 6.dp)
                .clickable {
                    onClick(addressItem)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_address),
                contentDescription = null,
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 14.sp,
                                color = TransportTheme.colors.textSearch,
                            ),
                        ) {
                            append(addressItem.street)
                            // For example, street "Lenina" with name "Lenina 12" renders as
                            // "Lenina, 12". In the preview, "Street" with "Name" renders as
                            // "Street, Name".
                            append(getHistoryNumber(addressItem.name))
                        }
                    },
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The button sits outside the clickable Row, so tapping it calls only onRemove and never
        // onClick.
        SimpleDeleteButton(
            onClick = { onRemove(addressItem) },
        )
    }
}

@Composable
private fun AddressSearchElementNotHistory(
    addressItem: AddressInfoItem,
    modifier: Modifier = Modifier,
    onClick: (addressItem: AddressInfoItem) -> Unit,
) {
    // Here clickable comes before background and padding, so the whole row is tappable, including
    // its 16dp/12dp padding. This differs from the history variant.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(addressItem) }
            .background(
                color = TransportTheme.colors.background,
                shape = RectangleShape,
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableResources.ic_address),
            contentDescription = null,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 14.sp,
                            color = TransportTheme.colors.textSearch,
                        ),
                    ) {
                        append(addressItem.street)
                    }
                },
            )
            // The name is shown as a secondary line, smaller and at 60% alpha, and it is not
            // shortened the way the history row shortens it.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp,
                            color = TransportTheme.colors.textSearch.copy(alpha = 0.6f),
                        ),
                    ) {
                        append(addressItem.name)
                    }
                },
            )
        }
    }
}

@Composable
private fun PreviewAddressSearchElement() {
    // The preview item is a history item, so it renders the variant with the delete button.
    TransportTheme {
        AddressSearchElement(
            AddressInfoItem(
                id = 1,
                ind = 0,
                name = "Name",
                placeId = 0,
                street = "Street",
                houseNumber = "12",
                lat = 0.0,
                lon = 0.0,
                isHistoryItem = true,
            ),
            onClick = {},
            onRemove = {},
        )
    }
}

// Takes the last space-separated word of the name, prefixed with ", "
fun getHistoryNumber(addressItemName: String): String {
    // split always returns at least one element, so last() does not throw. A name without spaces
    // is returned whole, so "Name" gives ", Name", while a name ending in a space yields just ",
    // ".
    return ", ${addressItemName.split(" ").last()}"
}
