/*
 * Wraps content in a Box that fills the available space and paints the theme's background colour
 * behind it with a rectangle shape. The content is drawn on top at the Box's default top-start
 * alignment.
 */
package app.map.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * A map-screen fragment's whole screen (RoutePathFragment): [content] over the theme's background,
 * filling the screen, as the compiled ThemedScreenContent lambda lays it out.
 */
@Composable
fun ThemedScreenContent(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(TransportTheme.colors.background, RectangleShape)) {
        content()
    }
}
