/*
 * Fills the time-in-app sheet with the Google feedback screen and reruns timeInAppFeedback
 * whenever the sheet's current value changes. Each run gets the sheet state, the shared view
 * model, this dialog and a remembered shown flag.
 */
package app.viewmodel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import by.syvetia.transport.presentation.compose.screens.developersMessage.GoogleFeedbackScreen

/**
 * The Google feedback prompt ReviewRequestHandler shows once the longer time in the app has passed
 * (tag "GOOGLE_FEEDBACK_DIALOG"): GoogleFeedbackScreen in a sheet that starts hidden and slides up
 * (timeInAppFeedback); each answer goes to GoogleFeedbackActionHandler, and a sheet swiped away only
 * asks again later.
 */
@OptIn(ExperimentalMaterialApi::class)
class GoogleFeedbackDialog : TimeInAppSheetDialog() {

    /**
     * Inside the lambda, this is the sheet state and this@GoogleFeedbackDialog is the dialog.
     * remember keeps one action handler and one shown flag across recompositions, so the flag
     * carries over from one effect run to the next.
     */
    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit = {
        val sheetState = this
        val shown = remember { mutableStateOf(false) }
        GoogleFeedbackScreen(
            callback = remember { GoogleFeedbackActionHandler(timeInAppViewModel, this@GoogleFeedbackDialog, requireContext()) }
        )
        LaunchedEffect(sheetState.currentValue) { timeInAppFeedback(sheetState, timeInAppViewModel, this@GoogleFeedbackDialog, shown) }
    }
}
