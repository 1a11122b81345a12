/*
 * Drives FeedbackActivity end to end against a GreenMail SMTP server bound to the host and port
 * from the build config, with authentication off. Setup starts the server, fills the form through
 * FeedbackViewModel and taps send on the form, which opens a dialog sheet. Each test then types an
 * e-mail into that sheet and either sends it or checks that sending is refused. sheet reads the
 * dialog's own composition, which lives in the dialog window and not in the activity window. idle
 * sleeps in real time before advancing the looper, so mail sent on background threads can arrive
 * while the fake clock moves.
 */
package by.syvetia.transport.presentation.compose.screens.feedback

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.presentation.coroutines.FeedbackViewModel
import by.syvetia.transport.App
import by.syvetia.transport.BuildConfig
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.ui.FeedbackActivity
import by.syvetia.transport.presentation.ui.ensureAppMembers
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import jakarta.mail.Message
import jakarta.mail.internet.MimeMultipart
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import problem.FeedbackProblem

/**
 * Writing to an operator (FeedbackActivity, MainActivityAction 2): the form goes through the send
 * sheet over SMTP to the chosen operator (GreenMail stands in for the mail server at
 * BuildConfig.SMTP_HOST/SMTP_PORT); the sheet sends with an e-mail only when it is valid.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSendTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit creates a new instance for each test, so each test gets, starts and stops its own
     * server.
     */
    private val smtp = GreenMail(ServerSetup(BuildConfig.SMTP_PORT.toInt(), BuildConfig.SMTP_HOST, ServerSetup.PROTOCOL_SMTP))
        .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication())
    private lateinit var activity: FeedbackActivity
    private lateinit var viewModel: FeedbackViewModel

    @Before
    fun openTheFormAndTheSendSheet() {
        // The server starts first so it is listening before anything can send.
        smtp.start()
        holdInfiniteAnimations()
        ensureAppMembers(app)
        activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[FeedbackViewModel::class.java]
        // Index 1 picks the second operator in the view model's list, and the recipient assertion
        // depends on that choice.
        viewModel.updateOperator(viewModel.operators[1])
        viewModel.updateProblem(FeedbackProblem.WRONG_SCHEDULE)
        viewModel.changeMessage("The 7 left two minutes early")
        // A real temp file with known content, so the attachment can be compared byte for byte.
        viewModel.addFile(Uri.fromFile(File.createTempFile("stop", ".png").apply { writeText("screenshot") }))
        idle()
        // Send on the form only opens the send sheet; the sheet's own send button is what mails.
        clickText(composeRoot(activity), activity.getString(R.string.send_review))
        idle()
    }

    @After
    fun stopTheServer() = smtp.stop()

    @Test
    fun aFeedbackReachesItsOperatorWithTheProblemMessageAndAttachment() {
        typeEmail("rider@mail.example")
        clickText(sheet(), activity.getString(R.string.send_review))
        // Blocks for up to 15 s waiting for one message; false fails the test.
        assertTrue(smtp.waitForIncomingEmail(15_000, 1))

        val mail = smtp.receivedMessages.single()
        assertEquals("feedback@ozerny-autopark.example", mail.getRecipients(Message.RecipientType.TO).single().toString())
        assertEquals("rider@mail.example", mail.replyTo.single().toString())
        // the problem's name in Russian whatever the app's language (English here)
        assertEquals("Problem: Неверное расписание", mail.subject)
        // Part 0 is the message text and part 1 is the attachment.
        val parts = MimeMultipart(mail.dataHandler.dataSource)
        assertEquals(2, parts.count)
        val text = parts.getBodyPart(0).inputStream.readBytes().decodeToString()
        // The body is passed as the failure message, so a mismatch shows what arrived.
        assertTrue(text, text.startsWith("The 7 left two minutes early") && text.endsWith("Please reply to my email."))
        assertTrue(parts.getBodyPart(1).fileName.startsWith("stop"))
        assertEquals("screenshot", parts.getBodyPart(1).inputStream.readBytes().decodeToString())

        // Polls at most 100 times, each poll sleeping 100 ms of real time and idling 1.1 s of fake
        // time, and stops idling once the state is Success.
        repeat(100) { if (viewModel.uiState.value.bottomSheetState != FeedbackBottomSheetState.Success) idle(Duration.ofMillis(100)) }
        assertEquals(FeedbackBottomSheetState.Success, viewModel.uiState.value.bottomSheetState)
        assertNotNull(find(sheet()) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == activity.getString(R.string.sending_success) } == true })
    }

    @Test
    fun anInvalidEmailIsRefused() {
        typeEmail("rider@mail")
        // The node that carries the send label; its parent is the button node that holds Disabled.
        val send = find(sheet()) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == activity.getString(R.string.send_review) } == true }!!
        assertTrue(send.parent!!.config.contains(SemanticsProperties.Disabled))
        assertFalse(viewModel.isEmailValid())
        // A refused address reaches no server at all.
        assertTrue(smtp.receivedMessages.isEmpty())

        typeEmail("rider@mail.example")
        assertTrue(viewModel.isEmailValid())
    }

    private fun typeEmail(email: String) {
        // Takes the first node in pre-order with a SetText action as the e-mail field.
        val field = find(sheet()) { it.config.contains(SemanticsActions.SetText) }!!
        // Replaces the whole text in one step, then idles so the view model sees the change.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        idle()
    }

    /** The send sheet's composition (the dialog FeedbackKt shows under the tag "SomeTag"). */
    private fun sheet(): SemanticsNode {
        // The cast throws if the tag holds no DialogFragment.
        val dialog = activity.supportFragmentManager.findFragmentByTag("SomeTag") as DialogFragment
        return findRoot(dialog.requireDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    /**
     * Even the default of zero still idles one second of fake time.
     */
    private fun idle(time: Duration = Duration.ZERO) {
        Thread.sleep(time.toMillis())
        shadowOf(Looper.getMainLooper()).idleFor(time.plusSeconds(1))
    }
}
