package by.syvetia.transport.presentation.compose.screens.developersMessage

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.clickText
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
        val root = composeRoot(activity)

        clickText(root, activity.getString(R.string.feedback_negative))
        clickText(root, activity.getString(R.string.feedback_never_ask_again))
        clickText(root, activity.getString(R.string.feedback_ask_later))

        assertEquals(
            listOf(LikeBottomSheetAction.DontLike, LikeBottomSheetAction.NeverAsk, LikeBottomSheetAction.AskLater),
            actions
        )
    }
}
