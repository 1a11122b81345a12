/*
 * Base of the time-in-app prompt dialogs. It gives each one the activity-scoped TimeInAppViewModel
 * and a sheet state that starts hidden and skips the half-open stop.
 */
package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

/**
 * A time-in-app prompt ReviewRequestHandler shows: a sheet that starts hidden and slides up, over the
 * activity's TimeInAppViewModel, whose prompts MainActivity observes.
 */
@OptIn(ExperimentalMaterialApi::class)
abstract class TimeInAppSheetDialog : BaseComposeDialog() {

    /**
     * Scoped to the activity, so the prompts and the activity share one instance, and answers
     * given in a sheet reach the state the activity observes.
     */
    protected val timeInAppViewModel by activityViewModels<TimeInAppViewModel>()

    /**
     * Because the sheet starts Hidden, it is the subclasses' effects that open it.
     */
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
}
