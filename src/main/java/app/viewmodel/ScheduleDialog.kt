package app.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

/**
 * Bottom-sheet dialog that shows the schedule content, backed by the activity's ScheduleViewModel:
 * the one the schedule table shows, so a layout or filter chosen here reaches the table.
 */
class ScheduleDialog : BaseComposeDialog() {

    val viewModel by activityViewModels<ScheduleViewModel>()

    /**
     * Opens fully expanded and, with skipHalfExpanded, never rests half open, so the content is
     * shown at full height at once.
     */
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    @OptIn(ExperimentalMaterialApi::class)
    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit = {
        ScheduleBottomSheetContent(this@ScheduleDialog)(this)
    }

}
