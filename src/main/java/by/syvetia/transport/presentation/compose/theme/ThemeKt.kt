/*
 * Provides the app theme. It picks the dark or light colour set, feeds three of those colours into
 * a Material theme along with the app's shapes, and publishes the chosen colours and the
 * typography through the composition locals that TransportTheme reads.
 */
@file:JvmName("ThemeKt")

package by.syvetia.transport.presentation.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Outside a TransportTheme these defaults apply, so readers get the light colours and the shared
 * typography.
 */
val LocalTransportColors = staticCompositionLocalOf { lightTransportColors }

val LocalTransportTypography = staticCompositionLocalOf { transportTypography }

/**
 * The app's theme. The dark flag defaults to the night mode in force, which ThemeManager.setTheme()
 * sets for the app from the user's choice (light, dark or the system's).
 */
@Composable
fun TransportTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkTransportColors else lightTransportColors
    MaterialTheme(
        colors = if (darkTheme) {
            // Surface takes the background colour, so Material surfaces blend into the screen
            // background.
            darkColors(primary = colors.mainBlue, background = colors.background, surface = colors.background)
        } else {
            lightColors(primary = colors.mainBlue, background = colors.background, surface = colors.background)
        },
        shapes = transportShapes,
    ) {
        CompositionLocalProvider(
            LocalTransportColors provides colors,
            LocalTransportTypography provides transportTypography,
            content = content,
        )
    }
}
