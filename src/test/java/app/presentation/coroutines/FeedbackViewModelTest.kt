/*
 * Checks when FeedbackViewModel's form counts as ready to send and how the closing line of the
 * built message depends on the email field. Changes go through the model's methods and fields and
 * are read back from uiState. A change of problem only shows after the main looper runs.
 */
package app.presentation.coroutines

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import problem.FeedbackProblem

/** The feedback form can be sent once a problem is chosen and the message is not blank. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    @Test
    fun theFormIsValidWithAProblemAndAMessage() {
        val viewModel = FeedbackViewModel()
        // the operators come from the app's asset; the form starts on the first one, no problem chosen
        assertEquals("Лесгортранс", viewModel.uiState.value.currentOperator.name)
        assertEquals(FeedbackProblem.NOT_CHOSEN, viewModel.uiState.value.currentProblem)

        // A message with no problem chosen is not enough.
        viewModel.changeMessage("The 7 did not come")
        assertFalse(viewModel.uiState.value.dataIsCorrect)

        viewModel.updateProblem(FeedbackProblem.INVALID_STOP_NAME)
        // The problem change only shows in dataIsCorrect after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.dataIsCorrect)

        // A message of spaces counts as blank, so the form becomes invalid again.
        viewModel.changeMessage("   ")
        assertFalse(viewModel.uiState.value.dataIsCorrect)
    }

    @Test
    fun theReplyTextDependsOnTheEmail() {
        val viewModel = FeedbackViewModel()
        viewModel.changeMessage("Stop name is wrong")
        // With an empty email the text ends with "No reply needed.", even when true is passed.
        assertTrue(FeedbackViewModel.buildFeedbackMessage(viewModel, true).endsWith("No reply needed."))
        viewModel.email.value = "me@example.com"
        assertTrue(FeedbackViewModel.buildFeedbackMessage(viewModel, true).endsWith("Please reply to my email."))
        // With false the text ends with "No reply needed." even when an email is set. Both
        // conditions are needed for the reply line.
        assertTrue(FeedbackViewModel.buildFeedbackMessage(viewModel, false).endsWith("No reply needed."))
    }
}
