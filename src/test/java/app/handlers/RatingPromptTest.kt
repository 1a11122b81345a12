/*
 * Runs MainActivity with its time-in-app model and checks that the like prompt appears once the
 * in-app time passes its threshold and never comes back after "never ask again". The test drives
 * time itself: each TimeInAppTask.run() is one tick, and ShadowLooper.idleMainLooper() runs the
 * main-thread work each tick posts. The prompt is found in the fragment manager by its tag
 * "LIKE_QUESTIONS_DIALOG". Its Compose content is reached through composeRoot, and its semantics
 * tree is searched with dismissible.
 */
package app.handlers

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.presentation.coroutines.NoFeedback
import app.presentation.coroutines.TimeInAppTask
import app.viewmodel.LikeBottomSheetDialog
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Once the time in the app passes, MainActivity shows the like prompt once (through
 * TimeInAppObserverTask and ReviewRequestHandler); "never ask again" closes it and stops it.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    @Test
    fun theLikePromptShowsOnceAfterTheTimeInTheAppAndNeverAskAgainStopsIt() {
        stubs.AvmMobileStandIn.ensureStarted()
        App.instance.timeInAppManager.setMessageShown()
        by.syvetia.transport.presentation.ui.holdInfiniteAnimations()
        // setup() takes the activity through create, start and resume, and idling the looper then
        // runs the work those steps posted, so timeInAppViewModel is ready before the task is
        // built around it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val viewModel = activity.timeInAppViewModel
        val likeTask = TimeInAppTask(viewModel, 0)

        // ticks of 30 s: 10 (and the few of the model's own timer) stay under the 10 minutes, 20 reach them
        repeat(10) { likeTask.run() }
        ShadowLooper.idleMainLooper()
        // By the 30 s per tick of the comment above, 10 ticks are 5 minutes, so no dialog may be
        // attached yet.
        assertNull(activity.supportFragmentManager.findFragmentByTag("LIKE_QUESTIONS_DIALOG"))
        // the model's timer stops at the prompt: tick one at a time until it comes
        var ticks = 0
        // The loop is capped at 10 more ticks, 20 in all, which is the 10 minutes. If the prompt
        // never comes, the loop still ends and the cast below fails the test, so it cannot hang.
        while (ticks < 10 && activity.supportFragmentManager.findFragmentByTag("LIKE_QUESTIONS_DIALOG") == null) {
            likeTask.run()
            ShadowLooper.idleMainLooper()
            ticks++
        }
        // A null result here throws on the non-null cast, so a prompt that never appeared fails at
        // this line.
        val prompt = activity.supportFragmentManager.findFragmentByTag("LIKE_QUESTIONS_DIALOG") as LikeBottomSheetDialog
        // Exactly one LikeBottomSheetDialog must be attached, so a prompt shown twice by the extra
        // ticks would fail here.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is LikeBottomSheetDialog })
        // the prompt was taken: the model waits for the next one
        assertEquals(NoFeedback.INSTANCE, viewModel.permissionStateHolder.value)

        // The non-null assertion fails the test if the dialog's view holds no composition. The
        // unmerged tree keeps each node's own actions, which dismissible needs to see.
        val root = composeRoot(prompt.requireView())!!.semanticsOwner.unmergedRootSemanticsNode
        val neverAsk = activity.getString(R.string.feedback_never_ask_again)
        // the sheet, which starts hidden, has come up (a shown modal sheet can be dismissed)
        assertTrue(dismissible(root))
        // The button is found by its string resource rather than by a fixed text, so the test
        // follows the current locale's label.
        clickText(root, neverAsk)
        ShadowLooper.idleMainLooper()
        assertFalse(prompt.isAdded)
        // The manager keeps the choice, not the dialog, so this check holds even though the prompt
        // is already gone.
        assertFalse(App.instance.timeInAppManager.canAskAgain())

        // 25 ticks are 12.5 minutes at 30 s each, past the threshold again, so finding no prompt
        // afterwards shows the stop comes from canAskAgain and not from too little time.
        repeat(25) { likeTask.run() }
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("LIKE_QUESTIONS_DIALOG"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is LikeBottomSheetDialog })
    }

    /**
     * Searches depth-first and is true as soon as any node in the subtree offers the Dismiss
     * action. It is false only when no node at all has it.
     */
    private fun dismissible(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsActions.Dismiss) != null || node.children.any { dismissible(it) }

    /**
     * Walks the view tree depth-first and returns the first view that is a ViewRootForTest (a
     * composition host). It returns null when no such view is found.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
