/*
 * Lazy-list item content that adds an 8 dp spacer, used after the bottom-sheet rows.
 */
package app.map.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.UtilSpacer

val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    UtilSpacer(height = 8.dp)
}
