/*
 * Shows one of the schedule filter sheets, chosen by the integer id in the shared bottom-sheet
 * state, and animates the change whenever that id changes. The base menu only reports the chosen
 * sheet type through its callback, so a different sheet appears only after the state's id changes.
 * The detailed sheets receive the filter update, show and close callbacks unchanged.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components.filter

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.presentation.compose.screens.schedule.components.ScheduleBottomSheet
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun FilterBottomSheet(
    state: BottomSheetState,
    onSelectBottomSheetType: (ScheduleFilterBottomSheetType) -> Unit,
    updateFilteredTypes: (ScheduleBottomSheetElement) -> Unit,
    onShow: () -> Unit,
    onClose: () -> Unit
) {
    Column {
        // The animation is keyed only on the id, so changes to other fields of uiState recompose
        // the current sheet without a transition.
        AnimatedContent(
            targetState = state.uiState.id,
            label = "FilterBottomSheetAnimated"
        ) { targetState ->
            // 0 is the base filter menu, 1 and 2 are the detailed filter sheets
            when (targetState) {
                0 -> {
                    BaseFilterBottomSheet(onSelectBottomSheetType)
                }

                1 -> {
                    // Ids 1 and 2 pass identical arguments, so any difference between the two
                    // detailed sheets comes only from the contents of state.uiState.
                    ScheduleBottomSheet(
                        bottomSheetState = state.uiState,
                        updateFilteredTypes,
                        onShow,
                        onClose
                    )
                }

                2 -> {
                    ScheduleBottomSheet(
                        bottomSheetState = state.uiState,
                        updateFilteredTypes,
                        onShow,
                        onClose
                    )
                }

                else -> {}
            }
        }
    }
}

@Preview
@Composable
private fun PreviewFilterBottomSheet() {
    TransportTheme {
        // The preview renders only the base menu with a no-op callback, because FilterBottomSheet
        // itself needs a BottomSheetState.
        BaseFilterBottomSheet {
        }
    }
}
