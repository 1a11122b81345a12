/*
 * Drives TimeInAppViewModel by calling TimeInAppTask.run directly, one tick per call, and reads
 * permissionStateHolder after each main-looper pass. At 30 s a tick, 600 s is 20 ticks. So 18
 * runs, plus at most one tick from the view model's own timer, stay below 600 s, and two more runs
 * reach it. The later part refuses the prompt and clears the count, so 25 further ticks must not
 * offer it again.
 */
package by.syvetia.transport.presentation.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.PreferenceStore
import app.presentation.coroutines.LikeQuestions
import app.presentation.coroutines.NoFeedback
import app.presentation.coroutines.TimeInAppTask
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.TimeInAppManager
import by.syvetia.transport.presentation.ui.ensureAppMembers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 30-second task counts the time in the app; enough of it offers the like prompt, unless refused. */
@RunWith(RobolectricTestRunner::class)
class TimeInAppViewModelTest {

    @Test
    fun theLikePromptComesAfterTenMinutesUnlessRefused() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Called before the manager and view model are built from the app.
        ensureAppMembers(app)
        val manager = TimeInAppManager(PreferenceStore(app))
        val viewModel = TimeInAppViewModel(manager)
        // The task calls the view model directly, so the test can run ticks without waiting for
        // real time.
        val task = TimeInAppTask(viewModel, 0)
        // the view model's own timer may add one tick of its own: 18 or 19 ticks stay under 600 s
        repeat(18) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoFeedback.INSTANCE, viewModel.permissionStateHolder.value)
        repeat(2) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LikeQuestions.INSTANCE, viewModel.permissionStateHolder.value)

        // Once the prompt is answered and marked never to ask again, clearing the count and
        // running 25 ticks (750 s) goes past 600 s, yet the state stays NoFeedback.
        viewModel.requestAppPermission()
        shadowOf(Looper.getMainLooper()).idle()
        manager.setNeverAskAgain()
        manager.clearCountSecondsInApp()
        repeat(25) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoFeedback.INSTANCE, viewModel.permissionStateHolder.value)
    }
}
