/*
 * Composable body for a web view screen. Type 0, and any unknown type, shows a fixed privacy
 * policy page; type 1 shows a FAQ page chosen by app language. The result is shown in
 * WebViewScreen with the inset padding, and back finishes the activity.
 */
package app.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.privacyPolicy.WebViewScreen
import by.syvetia.transport.presentation.ui.WebViewActivity
import androidx.compose.ui.res.stringResource

class WebViewContentLambda(
    private val type: Int,
    private val activity: WebViewActivity
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        run {
            // Remembered so the same back callback object is kept across recompositions rather
            // than rebuilt each time.
            val back = remember { { activity.finish() } }
            // Both vals are assigned in every when branch, since Kotlin requires definite
            // assignment before WebViewScreen reads them.
            val url: String
            val title: String
            when (type) {
                0 -> {
                    url = "https://telegra.ph/Example-App-Privacy-Policy"
                    title = stringResource(id = R.string.privacy_policy)
                }
                1 -> {
                    title = stringResource(id = R.string.faq)
                    // Language codes be and en get their own pages, and any other code falls back
                    // to the ru page.
                    url = when (activity.localeManager.getLanguage()) {
                        "be" -> "https://app.example/questions/questions-be.html"
                        "en" -> "https://app.example/questions/questions-en.html"
                        else -> "https://app.example/questions/questions-ru.html"
                    }
                }
                else -> {
                    url = "https://telegra.ph/Example-App-Privacy-Policy"
                    title = stringResource(id = R.string.privacy_policy)
                }
            }
            WebViewScreen(
                url,
                title,
                Modifier.padding(paddingValues),
                back
            )
        }
    }
}
