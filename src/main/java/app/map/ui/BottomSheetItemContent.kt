/*
 * Renders one bottom-sheet row: the element at the given index, with a MapFragmentAction built
 * from the controller, then a divider unless the row is the last.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.screens.settings.components.BottomSheetElement
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement as Element

@Composable
fun BottomSheetItemContent(
    elements: List<Element>,
    state: BottomSheetUiState,
    controller: MapFragment,
    index: Int,
) {
    // The index must lie within elements, or the list lookup throws.
    BottomSheetElement(elements[index], MapFragmentAction(controller, 4))
    // Every element except the last one is followed by a divider
    if (index != state.lastIndex) {
        UtilDivider()
    }
}
