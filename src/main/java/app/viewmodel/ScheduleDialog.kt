package app.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel

/**
 * Bottom-sheet dialog that shows the schedule content, backed by a ScheduleViewModel scoped to
 * this dialog.
 */
class ScheduleDialog : BaseComposeDialog() {

    val viewModel by viewModels<ScheduleViewModel>()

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
