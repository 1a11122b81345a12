/*
 * Only PREVIEW_COMPACT draws anything: TransportTheme wrapping themeContent. The other two entries
 * emit nothing.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.theme.TransportTheme

enum class ThemePreview {
    PREVIEW_DEFAULT,
    PREVIEW_DARK,
    PREVIEW_COMPACT;

    @Composable
    fun Content() {
        when (this) {
            PREVIEW_DEFAULT, PREVIEW_DARK -> Unit

            PREVIEW_COMPACT -> {
                TransportTheme(content = ComposableFunctions.themeContent)
            }
        }
    }
}
