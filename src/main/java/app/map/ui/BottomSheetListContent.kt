/*
 * Fills a lazy list with the elements of a message or route bottom-sheet state, one
 * BottomSheetItemContent per element, then one trailing spacer item. Instances serve as
 * LazyListScope content lambdas.
 */
package app.map.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState

class BottomSheetListContent(
    private val state: BottomSheetUiState,
    private val controller: MapFragment,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Any other state type throws IllegalStateException.
        val elementsList = when (val sheetState = state) {
            is BottomSheetUiState.MessageState -> sheetState.elementsList
            is BottomSheetUiState.RouteState -> sheetState.elementsList
            else -> error("BottomSheetState is not correctly type")
        }

        scope.itemsIndexed(elementsList) { index, _ ->
            BottomSheetItemContent(elementsList, state, controller, index)
        }

        // The spacer is added even when the element list is empty.
        scope.item(content = SpacerItemContent)
    }
}
