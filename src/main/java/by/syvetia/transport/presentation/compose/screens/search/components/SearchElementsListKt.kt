/*
 * Renders search results in a lazy column and picks the address, route or stop row for each entry
 * by its type, passing the same remove and click callbacks to every row. A remembered scroll state
 * and a keyed effect work together so each new list starts at the top. A divider follows every row
 * except the last, which gets one only when it is a history entry.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Show List Of SearchItems in LazyColumn and hides Divider for Last Element unless it is a history item
 */
@Composable
fun SearchElementsList(
    searchItems: List<SearchItem>,
    onRemove: (SearchItem) -> Unit,
    onClick: (SearchItem) -> Unit,
) {
    // Read on each composition, so switching the system theme recomposes the list with the other
    // background color.
    val isDark = isSystemInDarkTheme()
    // Remembered so the scroll position survives recomposition; only the effect below resets it.
    val stateListColumn = rememberLazyListState()

    // Scroll back to the top whenever the list changes
    LaunchedEffect(searchItems) {
        // The effect restarts only when the new list is unequal to the previous one, so
        // recomposing with an equal list does not jump back to the top.
        stateListColumn.scrollToItem(0, 0)
    }

    LazyColumn(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color =
                        if (isDark) Color(0xFF212935) else Color(0xFFffffff),
                ),
        state = stateListColumn,
    ) {
        // Keys must be unique within the list, since lazy lists reject duplicate keys; stable keys
        // also let animateItem move a row instead of redrawing it when items are removed or
        // reordered.
        itemsIndexed(
            items = searchItems,
            key = { _, item -> item.uniqKey },
        ) { index, item ->
            when (item) {
                is AddressInfoItem -> {
                    AddressSearchElement(
                        addressItem = item,
                        modifier = Modifier.animateItem(),
                        onRemove = onRemove,
                        onClick = onClick,
                    )
                }

                is RouteInfoItem -> {
                    TransportSearchElement(
                        searchItem = item,
                        modifier = Modifier.animateItem(),
                        onRemove = onRemove,
                        onClick = onClick,
                    )
                }

                is StopInfoItem -> {
                    StopSearchElement(
                        searchItem = item,
                        modifier = Modifier.animateItem(),
                        onRemove = onRemove,
                        onClick = onClick,
                    )
                }
            }
            // With three items, indices 0 and 1 always get a divider, and index 2 gets one only if
            // it is a history item.
            if (index != searchItems.lastIndex) {
                Divider(
                    color = TransportTheme.colors.dividerSearch,
                )
            } else {
                // In this branch the index is the last one, so lastOrNull returns the current item
                // and is never null.
                if (searchItems.lastOrNull()?.isHistory == true) {
                    Divider(
                        color = TransportTheme.colors.dividerSearch,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewSearchElementsList() {
    TransportTheme {
        SearchElementsList(
            searchItems = emptyList(),
            onRemove = {},
            onClick = {},
        )
    }
}
