/*
 * Turns each action from the like prompt into time-in-app bookkeeping and closes the dialog. Like,
 * DontLike and NeverAsk mark the prompt as never to be asked again, while AskLater and Close only
 * clear the counted seconds, so counting starts over. Like and DontLike also start a follow-up job
 * in the view model's scope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import by.syvetia.transport.presentation.compose.screens.developersMessage.LikeBottomSheetAction
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel
import app.presentation.coroutines.TimeInAppLikeJob
import app.presentation.coroutines.TimeInAppLoadJob
import kotlinx.coroutines.launch

class LikeBottomSheetActionHandler(

    private val viewModel: TimeInAppViewModel,

    private val dialog: LikeBottomSheetDialog

) : (LikeBottomSheetAction) -> Unit {
    override fun invoke(action: LikeBottomSheetAction) {
        when (action) {
            LikeBottomSheetAction.Like -> {
                viewModel.timeInAppManager.setNeverAskAgain()

                // The view model's scope is used so this coroutine is not tied to the dialog
                // dismissed right after.
                viewModel.viewModelScope.launch {
                    TimeInAppLikeJob(viewModel)
                }

                dialog.dismiss()
            }

            LikeBottomSheetAction.DontLike -> {
                viewModel.timeInAppManager.setNeverAskAgain()

                viewModel.viewModelScope.launch {
                    TimeInAppLoadJob(viewModel)()
                }

                dialog.dismiss()
            }

            LikeBottomSheetAction.AskLater -> {
                viewModel.timeInAppManager.clearCountSecondsInApp()

                dialog.dismiss()
            }

            LikeBottomSheetAction.Close -> {
                viewModel.timeInAppManager.clearCountSecondsInApp()

                dialog.dismiss()
            }

            LikeBottomSheetAction.NeverAsk -> {
                viewModel.timeInAppManager.setNeverAskAgain()

                dialog.dismiss()
            }

            else -> {}
        }
    }
}
