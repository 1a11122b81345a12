/*
 * Shows a custom view as a transient bar and fades its content with the bar. The constructor
 * passes everything to BaseTransientBottomBar. When the callback is a FadeIn, it then hands that
 * callback the content view to animate. Any other callback is used as given.
 */
package app.ui.toast

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The language notice MainActivityAction 6 shows over the main frame: a bar holding the
 * toast_view_lang view, placed and timed by its caller (setDuration, then show).
 */
class LanguageToast(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback,
) : BaseTransientBottomBar<LanguageToast>(parent, content, callback) {

    /** The notice's text fades in as the bar comes up and out as it leaves. */
    class FadeIn : ContentViewCallback {
        /**
         * Stays null until attach, so an animation call before then does nothing.
         */
        private var content: View? = null

        override fun animateContentIn(delay: Int, duration: Int) {
            content?.run {
                // Reset to transparent first, so every show fades from 0 even after an earlier
                // fade-out.
                alpha = 0f
                animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content?.run {
                animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }

        internal fun attach(view: View) {
            content = view
        }
    }

    init {
        (callback as? FadeIn)?.attach(content)
    }
}
