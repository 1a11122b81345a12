/*
 * Builds WebViewActivity with the WebViewScreen extra and reads the last URL its WebView was asked
 * to load, finding the WebView by a depth-first walk of the window's view tree. The FAQ address
 * follows the default Locale, so the second check sets Belarusian before the screen is built and
 * restores the system default afterwards.
 */
package by.syvetia.transport.presentation.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The drawer's web pages (MainActivityAction 3 and 4): the extra "WebViewScreen" picks the privacy
 * policy (0) or the FAQ in the app's language (1), which the screen's WebView loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun loadedUrl(screen: Int): String? {
        val app = ApplicationProvider.getApplicationContext<App>()
        ensureAppMembers(app)
        val intent = Intent(app, WebViewActivity::class.java).putExtra("WebViewScreen", screen)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // Robolectric's WebView shadow records load calls; !! fails when the layout holds no
        // WebView.
        return shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl
    }

    /**
     * Returns the first WebView met, checking each group's children in index order and descending
     * into each before moving on.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theExtraPicksThePrivacyPolicyOrTheFaqInTheAppLanguage() {
        assertEquals("https://telegra.ph/Example-App-Privacy-Policy", loadedUrl(0))
        val system = Locale.getDefault()
        // Set before loadedUrl builds the activity, because the address is chosen when the screen
        // starts.
        Locale.setDefault(Locale("be"))
        try {
            assertEquals("https://app.example/questions/questions-be.html", loadedUrl(1))
        } finally {
            // Restored in finally even when the assertion fails, so later tests keep the original
            // locale.
            Locale.setDefault(system)
        }
    }
}
