package by.syvetia.transport.presentation.compose.screens.developersMessage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rating prompt draws (with its vector art) and reports each choice: not really, never ask
 * again, ask later.
 */
@RunWith(RobolectricTestRunner::class)
class AskFeedbackScreenTest {

    @Test
    fun promptReportsTheChosenAnswer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val actions = mutableListOf<LikeBottomSheetAction>()
        activity.setContent {
            TransportTheme(darkTheme = false) {
                AskFeedbackScreen(onAction = { actions += it })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        click(root, activity.getString(R.string.feedback_negative))
        click(root, activity.getString(R.string.feedback_never_ask_again))
        click(root, activity.getString(R.string.feedback_ask_later))

        assertEquals(
            listOf(LikeBottomSheetAction.DontLike, LikeBottomSheetAction.NeverAsk, LikeBottomSheetAction.AskLater),
            actions
        )
    }

    /** Clicks the nearest clickable node around the text [text]. */
    private fun click(root: SemanticsNode, text: String) {
        var node: SemanticsNode? = find(root, text) ?: error("no \"$text\" on the prompt")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
