/*
 * Shows one of two web pages, picked by an int extra. The Compose content comes from
 * WebViewContentLambda2, which is given the screen number and this activity.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.handlers.WebViewContentLambda2
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import locale.LocaleManager

/**
 * A web page inside the app: the extra "WebViewScreen" 0 is the privacy policy, 1 the FAQ in the
 * app's language (MainActivityAction 3 and 4).
 */
class WebViewActivity : AppCompatActivity() {

    /** The app's language, read from the same preferences the graph's LocaleManager reads. */
    val localeManager: LocaleManager by lazy { LocaleManager(PreferenceStore(applicationContext)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.getInstance().themeManager.setTheme()
        // Called after the theme manager, so the chosen theme is in place when the activity is
        // created.
        super.onCreate(savedInstanceState)
        // Draws the content edge to edge; the scaffold keeps clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing extra reads as 0, which opens the privacy policy.
        val screen = intent.getIntExtra("WebViewScreen", 0)
        setContent {
            // The lambda object is built and invoked at once inside setContent, so a new one is
            // made each time this block recomposes.
            WebViewContentLambda2(screen, this, 1)()
        }
    }
}
