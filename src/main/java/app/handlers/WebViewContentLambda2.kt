/*
 * Composes the web view screen for a given screen value. Id 0 draws a full-size Scaffold whose
 * content is WebViewContentLambda for the same screen and activity. Any other id wraps a fresh
 * id-0 instance in TransportTheme, so the scaffold and its content are composed inside that theme.
 */
package app.handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.WebViewActivity

class WebViewContentLambda2(
    private val screen: Int,
    private val activity: WebViewActivity,
    private val id: Int
) {

    @Composable
    operator fun invoke() {
        // The Scaffold's inner padding is passed straight into WebViewContentLambda as its
        // argument.
        if (id == 0) {
            // The modifier fills the size and paints the theme background colour on a rectangle,
            // inside the status and navigation bars.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TransportTheme.colors.background, RectangleShape)
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) { paddingValues ->
                WebViewContentLambda(screen, activity)(paddingValues)
            }
        } else {
            // Only the id passed on changes: the non-zero path exists to place the id-0 content
            // inside TransportTheme, and it cannot recurse further because it passes 0.
            TransportTheme {
                WebViewContentLambda2(screen, activity, 0)()
            }
        }
    }
}
