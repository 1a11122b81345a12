/*
 * Maps the user's choice in the feedback prompt to updates of the time-in-app manager, then closes
 * the dialog. As a function object, it can be passed to the prompt screen, which calls it once per
 * action, and each handled branch ends by dismissing the dialog it was given. Success and Never
 * both stop future prompts, while AskLater clears the counted seconds so the prompt can come back
 * later.
 */
package app.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import by.syvetia.transport.presentation.compose.screens.developersMessage.GoogleFeedbackAction
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel

class GoogleFeedbackActionHandler(

    private val viewModel: TimeInAppViewModel,

    private val dialog: GoogleFeedbackDialog,

    private val context: Context

) :
    (GoogleFeedbackAction) -> Unit {

    override fun invoke(action: GoogleFeedbackAction) {

        val timeInApp = viewModel.timeInAppManager

        when (action) {
            GoogleFeedbackAction.Success -> {
                val url = "https://feedback.example/form"

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                // A device with no app for the link must not stop the never-ask flag and the
                // dismissal below.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app opens this link.
                }

                viewModel.timeInAppManager.setNeverAskAgainGoogleFeedback()

                dialog.dismiss()
            }

            GoogleFeedbackAction.AskLater -> {
                timeInApp.clearCountSecondsInAppGoogleFeedback()

                timeInApp.setAskAgainGoogleFeedback()

                dialog.dismiss()
            }

            GoogleFeedbackAction.Never -> {
                viewModel.timeInAppManager.setNeverAskAgainGoogleFeedback()

                dialog.dismiss()
            }

            else -> {}
        }
    }
}
