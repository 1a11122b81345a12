/*
 * Calls AnimationUtilsKt.addSlideAnimation on a GONE view that already sits in a FrameLayout. The
 * view must be VISIBLE straight after the call, before any looper or animation time passes.
 */
package by.syvetia.transport.utils.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slide animation (the stop sheet's reveal) shows its hidden view inside its container. */
@RunWith(RobolectricTestRunner::class)
class AnimationUtilsTest {
    @Test
    fun slideAnimationRevealsTheHiddenView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val container = FrameLayout(context)
        val view = View(context).apply { visibility = View.GONE }
        container.addView(view)

        AnimationUtilsKt.addSlideAnimation(view, container, 300L)

        assertEquals(View.VISIBLE, view.visibility)
    }
}
