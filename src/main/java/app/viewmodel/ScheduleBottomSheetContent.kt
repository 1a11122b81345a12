/*
 * Renders a schedule dialog's bottom sheet as either a filter sheet or a layout picker, chosen by
 * the integer type id in the owner's arguments. It reads and drives the owner's view model. A
 * filter selection launches an update and briefly hides the content through ShowAfterDelay. A
 * layout choice saves the layout, hides the sheet and dismisses the owner. Once the sheet state
 * reaches Hidden, the open filter sheet is reset to NONE and the dialog is dismissed.
 */
package app.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.presentation.coroutines.launchFilterUpdate
import app.presentation.coroutines.saveScheduleLayout
import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes
import by.syvetia.transport.presentation.compose.screens.schedule.components.LayoutTypeBottomSheet
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.FilterBottomSheet
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.schedule.tools.ScheduleBottomSheetType
import kotlinx.coroutines.launch

class ScheduleBottomSheetContent(private val owner: ScheduleDialog) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(state: ModalBottomSheetState) {
        val scope = rememberCoroutineScope()
        val bottomSheetState = owner.viewModel.bottomSheetState.collectAsState()
        // The type is read once and kept across recompositions. Any type other than Filter or
        // Layout renders an empty column.
        val type = remember {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument still reaches
            // getById.
            ScheduleBottomSheetType.getById(owner.requireArguments().getInt("BOTTOM_SHEET_TYPE_ID_KEY"))
        }
        val visible = remember { mutableStateOf(true) }
        // Hides the content and shows it again after a short delay.
        val onFilterChanged: (Any?) -> Unit = remember {
            { _ ->
                visible.value = false
                // Each change starts its own timer. For example, changes at 0 ms and 300 ms make
                // the content visible again at 500 ms, which is only 200 ms after the second
                // change.
                scope.launch { ShowAfterDelay(visible)() }
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            when (type) {
                // The collected value must be a BottomSheetState, because the cast throws
                // otherwise.
                ScheduleBottomSheetType.Filter -> FilterBottomSheet(
                    bottomSheetState.value as BottomSheetState,
                    { filterType -> owner.viewModel.openFilterBottomSheet(filterType) },
                    { element -> owner.viewModel.launchFilterUpdate(element); onFilterChanged(element) },
                    // onShow: a filter sheet's list shows the sheet expanded over its new height (a
                    // hide here reached Hidden, and the dialog was dismissed as the list appeared).
                    { scope.launch { state.show() } },
                    { scope.launch { state.hide() } }
                )
                ScheduleBottomSheetType.Layout -> LayoutTypeBottomSheet(
                    Modifier,
                    { scope.launch { owner.viewModel.saveScheduleLayout(ScheduleLayoutTypes.LIST_LAYOUT); state.hide(); owner.dismiss() } },
                    { scope.launch { owner.viewModel.saveScheduleLayout(ScheduleLayoutTypes.GRID_LAYOUT); state.hide(); owner.dismiss() } },
                    { scope.launch { state.hide() } }
                )
                else -> {}
            }
        }
        // Keyed on currentValue, so the check reruns on every sheet state change. Resetting to
        // NONE before dismissing leaves the view model with no open filter sheet once the dialog
        // closes.
        LaunchedEffect(state.currentValue) {
            if (state.currentValue == ModalBottomSheetValue.Hidden) {
                owner.viewModel.openFilterBottomSheet(ScheduleFilterBottomSheetType.NONE)
                owner.dismiss()
            }
        }
    }
}
