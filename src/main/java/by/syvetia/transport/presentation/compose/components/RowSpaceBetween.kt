/*
 * Spreads a list across one full-width row with the free space split evenly between items, all
 * centred vertically. Each item is handed to the content lambda with its position.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One full-width row of [items] spread with equal space between them (the first and last touch the
 * edges); [content] draws each item with its index.
 */
@Composable
fun <T> RowSpaceBetween(
    items: List<T>,
    modifier: Modifier = Modifier,
    content: @Composable (item: T, index: Int) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a single item SpaceBetween puts it at the start; with none the row is empty.
        items.forEachIndexed { index, item -> content(item, index) }
    }
}
