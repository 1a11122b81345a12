/*
 * Holds the bottom sheet's current UI state as one immutable value.
 */
package by.syvetia.transport.presentation.compose.screens.settings.state

data class BottomSheetState(val uiState: BottomSheetUiState)
