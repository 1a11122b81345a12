/*
 * Robolectric tests that drive Compose screens without a Compose test rule. Each test builds an
 * activity, idles the main looper so composition and layout settle, and finds the composition root
 * in the view tree. The first test clicks the prompt's texts and records each callback. The second
 * follows the start sheet, its dismissal, the drawer entry and the link tap, and reads launched
 * intents from the shadow activity. tapWords turns a substring into touch coordinates through
 * findText and the node's text layout.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.ui.MainActivity
import fragments.DevelopersMessageFragment
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The rating prompt draws (with its vector art) and reports each choice: not really, never ask
 * again, ask later. The developers' message shows once as a sheet at the first start and as a full
 * screen from the drawer, where its link opens the site.
 */
@RunWith(RobolectricTestRunner::class)
class AskFeedbackScreenTest {

    @Test
    fun promptReportsTheChosenAnswer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Keeps callbacks in arrival order, so the final assertion also fails on a missing, extra
        // or reordered answer.
        val actions = mutableListOf<LikeBottomSheetAction>()
        activity.setContent {
            TransportTheme(darkTheme = false) {
                AskFeedbackScreen(onAction = { actions += it })
            }
        }
        // Without this idle the composition has not run yet and the text search would find
        // nothing.
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)

        clickText(root, activity.getString(R.string.feedback_negative))
        clickText(root, activity.getString(R.string.feedback_never_ask_again))
        clickText(root, activity.getString(R.string.feedback_ask_later))

        assertEquals(
            listOf(LikeBottomSheetAction.DontLike, LikeBottomSheetAction.NeverAsk, LikeBottomSheetAction.AskLater),
            actions
        )
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun developersMessageShowsOnceAtTheFirstStartAndFromTheDrawerWhereItsLinkOpens() {
        // The cast only succeeds when the test application is App.
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        by.syvetia.transport.presentation.ui.ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        by.syvetia.transport.presentation.ui.holdInfiniteAnimations()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advancing the clock one second also runs delayed posts, so the start sheet can be added
        // before the lookup.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = activity.supportFragmentManager.findFragmentByTag("APPEARENCE_DIALOG")
        assertNotNull(sheet)
        // Once the sheet has shown, the first-time check reads false; this is what makes the sheet
        // appear only once.
        assertFalse(app.timeInAppManager.canShowMessageInTheFirstTime())
        clickText(composeRoot(sheet!!.requireView())!!.semanticsOwner.unmergedRootSemanticsNode,
            activity.getString(R.string.clear_btn))
        ShadowLooper.idleMainLooper()
        // A null lookup after the tap shows the sheet was removed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("APPEARENCE_DIALOG"))

        activity.findViewById<View>(R.id.dev_message)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DevelopersMessageFragment>().single()
        val root = composeRoot(screen.requireView())!!
        // Empties the queue of intents fired at start, so the next read returns only the one the
        // link tap fires.
        while (shadowOf(activity).nextStartedActivity != null) continue // the start's permission requests
        tapWords(root, activity.getString(R.string.developers_message_text), activity.getString(R.string.link_to_the_site_click))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(activity.getString(R.string.link_to_the_site_uri)), opened.data)
    }

    /** Taps the middle of [words] inside the text [text] of the composition [root]. */
    private fun tapWords(root: ViewRootForTest, text: String, words: String) {
        val node = findText(root.semanticsOwner.unmergedRootSemanticsNode, text)!!
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list it is given; single() then requires exactly one layout for the
        // node.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Targets the character in the middle of the words. For example, with text "Visit our
        // site" and words "our site", indexOf gives 6 and 8 / 2 gives 4, so the box is that of
        // character 10.
        val box = layouts.single().getBoundingBox(text.indexOf(words) + words.length / 2)
        // Adds the node's offset in the root to the character box centre, giving coordinates in
        // the root view.
        val x = node.positionInRoot.x + box.center.x
        val y = node.positionInRoot.y + box.center.y
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp and one point, so they form a tap. The idle after
            // each event lets the gesture be handled.
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Depth-first search that returns the first node having any text entry exactly equal to text,
     * or null.
     */
    private fun findText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { findText(it, text) }

    /**
     * Returns the first ViewRootForTest met in depth-first child order, or null when the tree has
     * none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
