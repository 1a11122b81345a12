/*
 * Fills the time-in-app sheet with the like question screen and reruns likeSheet each time the
 * sheet's current value changes. Each run gets the sheet, the shared view model, this dialog and a
 * remembered shown flag.
 */
package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import by.syvetia.transport.presentation.compose.screens.developersMessage.AskFeedbackScreen

/**
 * The like prompt ReviewRequestHandler shows once the time in the app has passed (tag
 * "LIKE_QUESTIONS_DIALOG"): AskFeedbackScreen in a sheet that starts hidden and slides up (likeSheet);
 * each answer goes to LikeBottomSheetActionHandler, and a sheet swiped away only asks again later.
 */
@OptIn(ExperimentalMaterialApi::class)
class LikeBottomSheetDialog : TimeInAppSheetDialog() {

    /**
     * this is the sheet state here. remember keeps one LikeBottomSheetActionHandler and one shown
     * flag through recompositions, so likeSheet finds the flag as its last run left it.
     */
    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit = {
        val sheetState = this
        val shown = remember { mutableStateOf(false) }
        AskFeedbackScreen(onAction = remember { LikeBottomSheetActionHandler(timeInAppViewModel, this@LikeBottomSheetDialog) })
        LaunchedEffect(sheetState.currentValue) { likeSheet(sheetState, timeInAppViewModel, this@LikeBottomSheetDialog, shown) }
    }
}
