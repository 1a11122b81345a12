/*
 * Wraps the bottom sheet's current UI state in one data holder.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.state

data class BottomSheetState(
    val uiState: BottomSheetUiState,
)
