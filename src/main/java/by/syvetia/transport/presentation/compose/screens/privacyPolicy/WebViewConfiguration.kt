/*
 * Two Android Q and later helpers for dark web pages. One lets the system force dark rendering on
 * the view. The other sets the settings' force-dark mode from the night flag of the view's own
 * resources.
 */
package by.syvetia.transport.presentation.compose.screens.privacyPolicy

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi

// What WebViewPart applies on Android Q and above: the page follows the app's dark theme.

/** Lets the system darken the web view when the app is in its night theme. */
@RequiresApi(Build.VERSION_CODES.Q)
fun configureWebView(webView: WebView) {
    webView.isForceDarkAllowed = true
}

/** Force-dark on in the night theme, off in the light one. */
@RequiresApi(Build.VERSION_CODES.Q)
@Suppress("DEPRECATION")
fun WebView.configureWebSettings(settings: WebSettings) {
    // Masks uiMode down to its night bits, so both UI_MODE_NIGHT_NO and an undefined night mode
    // count as light.
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    settings.forceDark = if (night) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
}
